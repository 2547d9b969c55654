/*
 * Gathers fourteen collaborators passed to the constructor together with forty-nine Lazy values
 * that the constructor creates but does not read. Twenty-seven of them come from LazyKt.lazy
 * around a SpecInitializer or SpecSecondaryInitializer, and twenty-two come from
 * LazyFactory.forSpec. Every one is given this instance and an integer, so whatever it later
 * computes can reach the fields of this instance. The constructor only stores references and
 * builds these Lazy objects.
 */
package app.model.value;

import app.device.DeviceConverter;
import app.device.DeviceDecoder;
import app.device.DeviceEncoder;
import app.device.DeviceFormatter;
import app.device.DeviceLoader;
import app.device.DeviceMapper;
import app.device.DeviceParser;
import app.device.DeviceResolver;
import app.device.DeviceWriter;
import app.device.MediaCodecInfoHolder;
import app.device.SystemServices;
import app.shared.AppCallbacks;
import kotlin.Lazy;
import kotlin.LazyKt;
import lazyinit.LazyFactory;

/**
 * All fields are public and final, so every collaborator and every Lazy is fixed once the
 * constructor returns. Callers read the fields directly and get a computed value through the
 * Lazy's getValue.
 */
public final class DocumentSpec {
    /**
     * inputSource, fallbackSource and secondarySource share the type AppCallbacks. They differ
     * only in which constructor argument fills them: the first, sixth and eighth, so swapping
     * arguments at a call site would not be caught by the compiler.
     */
    public final AppCallbacks inputSource;
    public final DeviceParser parser;
    public final DeviceFormatter formatter;
    public final DeviceEncoder encoder;
    public final DeviceDecoder decoder;
    public final AppCallbacks fallbackSource;
    public final DeviceConverter converter;
    public final AppCallbacks secondarySource;
    /**
     * The types of reader (MediaCodecInfoHolder) and validator (SystemServices) do not follow the
     * same Device pattern as their neighbours, so check the type rather than the position when
     * changing arguments.
     */
    public final MediaCodecInfoHolder reader;
    public final DeviceWriter writer;
    public final DeviceMapper mapper;
    public final DeviceResolver resolver;
    public final SystemServices validator;
    public final DeviceLoader loader;

    /**
     * The forty-nine Lazy fields are numbered 1 to 49 in declaration order. That number says
     * nothing about which initializer or integer fills a field; only the constructor sets that
     * pairing.
     */
    public final Lazy lazyValue1;
    public final Lazy lazyValue2;
    public final Lazy lazyValue3;
    public final Lazy lazyValue4;
    public final Lazy lazyValue5;
    public final Lazy lazyValue6;
    public final Lazy lazyValue7;
    public final Lazy lazyValue8;
    public final Lazy lazyValue9;
    public final Lazy lazyValue10;
    public final Lazy lazyValue11;
    public final Lazy lazyValue12;
    public final Lazy lazyValue13;
    public final Lazy lazyValue14;
    public final Lazy lazyValue15;
    public final Lazy lazyValue16;
    public final Lazy lazyValue17;
    public final Lazy lazyValue18;
    public final Lazy lazyValue19;
    public final Lazy lazyValue20;
    public final Lazy lazyValue21;
    public final Lazy lazyValue22;
    public final Lazy lazyValue23;
    public final Lazy lazyValue24;
    public final Lazy lazyValue25;
    public final Lazy lazyValue26;
    public final Lazy lazyValue27;
    public final Lazy lazyValue28;
    public final Lazy lazyValue29;
    public final Lazy lazyValue30;
    public final Lazy lazyValue31;
    public final Lazy lazyValue32;
    public final Lazy lazyValue33;
    public final Lazy lazyValue34;
    public final Lazy lazyValue35;
    public final Lazy lazyValue36;
    public final Lazy lazyValue37;
    public final Lazy lazyValue38;
    public final Lazy lazyValue39;
    public final Lazy lazyValue40;
    public final Lazy lazyValue41;
    public final Lazy lazyValue42;
    public final Lazy lazyValue43;
    public final Lazy lazyValue44;
    public final Lazy lazyValue45;
    public final Lazy lazyValue46;
    public final Lazy lazyValue47;
    public final Lazy lazyValue48;
    public final Lazy lazyValue49;

    /**
     * Stores the fourteen arguments in field order, with no null checks, before creating any Lazy.
     * The collaborators are therefore already assigned when this instance is handed to each
     * initializer.
     */
    public DocumentSpec(AppCallbacks inputSource, DeviceParser parser, DeviceFormatter formatter, DeviceEncoder encoder, DeviceDecoder decoder, AppCallbacks fallbackSource, DeviceConverter converter, AppCallbacks secondarySource, MediaCodecInfoHolder reader, DeviceWriter writer, DeviceMapper mapper, DeviceResolver resolver, SystemServices validator, DeviceLoader loader) {
        this.inputSource = inputSource;
        this.parser = parser;
        this.formatter = formatter;
        this.encoder = encoder;
        this.decoder = decoder;
        this.fallbackSource = fallbackSource;
        this.converter = converter;
        this.secondarySource = secondarySource;
        this.reader = reader;
        this.writer = writer;
        this.mapper = mapper;
        this.resolver = resolver;
        this.validator = validator;
        this.loader = loader;
        // LazyKt.lazy with a single initializer uses Kotlin's synchronized mode. Nothing runs
        // here; the first getValue call runs the initializer under a lock and caches a successful
        // result for all later reads. SpecInitializer calls use the numbers 11 through 29, each
        // exactly once across the constructor.
        this.lazyValue1 = LazyKt.lazy(new SpecInitializer(this, 17));
        this.lazyValue2 = LazyKt.lazy(new SpecInitializer(this, 18));
        // SpecSecondaryInitializer calls use the numbers 0 through 7, each once. A number may
        // recur with another class: 4 appears here and also in LazyFactory.forSpec(this, 4) for
        // lazyValue17.
        this.lazyValue3 = LazyKt.lazy(new SpecSecondaryInitializer(this, 4));
        this.lazyValue4 = LazyKt.lazy(new SpecSecondaryInitializer(this, 3));
        this.lazyValue5 = LazyKt.lazy(new SpecInitializer(this, 19));
        this.lazyValue6 = LazyKt.lazy(new SpecInitializer(this, 20));
        this.lazyValue7 = LazyKt.lazy(new SpecInitializer(this, 27));
        this.lazyValue8 = LazyKt.lazy(new SpecInitializer(this, 13));
        this.lazyValue9 = LazyKt.lazy(new SpecInitializer(this, 14));
        // LazyFactory.forSpec builds the Lazy itself from this instance and a number, so its
        // locking mode is whatever that factory chooses. Its calls use 0 through 21, each once, in
        // no field order: lazyValue10 gets 8 while lazyValue14 gets 0.
        this.lazyValue10 = LazyFactory.forSpec(this, 8);
        this.lazyValue11 = LazyFactory.forSpec(this, 7);
        this.lazyValue12 = LazyFactory.forSpec(this, 9);
        this.lazyValue13 = LazyKt.lazy(new SpecInitializer(this, 11));
        this.lazyValue14 = LazyFactory.forSpec(this, 0);
        this.lazyValue15 = LazyFactory.forSpec(this, 11);
        this.lazyValue16 = LazyFactory.forSpec(this, 20);
        this.lazyValue17 = LazyFactory.forSpec(this, 4);
        this.lazyValue18 = LazyKt.lazy(new SpecInitializer(this, 25));
        this.lazyValue19 = LazyKt.lazy(new SpecInitializer(this, 16));
        this.lazyValue20 = LazyFactory.forSpec(this, 17);
        this.lazyValue21 = LazyFactory.forSpec(this, 10);
        this.lazyValue22 = LazyKt.lazy(new SpecInitializer(this, 26));
        this.lazyValue23 = LazyFactory.forSpec(this, 5);
        this.lazyValue24 = LazyKt.lazy(new SpecInitializer(this, 28));
        this.lazyValue25 = LazyFactory.forSpec(this, 2);
        this.lazyValue26 = LazyFactory.forSpec(this, 16);
        this.lazyValue27 = LazyKt.lazy(new SpecInitializer(this, 12));
        this.lazyValue28 = LazyKt.lazy(new SpecSecondaryInitializer(this, 6));
        this.lazyValue29 = LazyKt.lazy(new SpecSecondaryInitializer(this, 7));
        this.lazyValue30 = LazyFactory.forSpec(this, 12);
        this.lazyValue31 = LazyFactory.forSpec(this, 1);
        this.lazyValue32 = LazyFactory.forSpec(this, 14);
        this.lazyValue33 = LazyKt.lazy(new SpecInitializer(this, 23));
        this.lazyValue34 = LazyKt.lazy(new SpecSecondaryInitializer(this, 5));
        this.lazyValue35 = LazyFactory.forSpec(this, 3);
        this.lazyValue36 = LazyFactory.forSpec(this, 13);
        this.lazyValue37 = LazyFactory.forSpec(this, 18);
        this.lazyValue38 = LazyFactory.forSpec(this, 21);
        this.lazyValue39 = LazyKt.lazy(new SpecInitializer(this, 24));
        this.lazyValue40 = LazyKt.lazy(new SpecSecondaryInitializer(this, 0));
        this.lazyValue41 = LazyKt.lazy(new SpecInitializer(this, 29));
        this.lazyValue42 = LazyKt.lazy(new SpecSecondaryInitializer(this, 1));
        this.lazyValue43 = LazyKt.lazy(new SpecInitializer(this, 15));
        this.lazyValue44 = LazyFactory.forSpec(this, 19);
        this.lazyValue45 = LazyKt.lazy(new SpecInitializer(this, 22));
        this.lazyValue46 = LazyFactory.forSpec(this, 6);
        this.lazyValue47 = LazyKt.lazy(new SpecInitializer(this, 21));
        this.lazyValue48 = LazyFactory.forSpec(this, 15);
        this.lazyValue49 = LazyKt.lazy(new SpecSecondaryInitializer(this, 2));
    }
}
