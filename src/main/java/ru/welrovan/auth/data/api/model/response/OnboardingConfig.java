/*
 * Holds an onboarding setup made of one background and a list of pages, together with
 * kotlinx.serialization serializers that convert it to and from any format the library supports.
 * Each of the three classes has a singleton $serializer whose descriptor lists element names in
 * index order. Its deserialize reads elements into locals and sets one bit per element in a mask,
 * then passes that mask to a constructor that throws unless every required bit is set. The outer
 * serializer hands the background to Background's serializer and the pages to a list serializer
 * built over Page's serializer, so nested objects are read by the same loop pattern. Every element
 * is required, and serialize writes all of them in index order.
 */
package ru.welrovan.auth.data.api.model.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OnboardingConfig {
    /**
     * Entry point for callers that need the serializer; Companion.serializer() returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element index. Slot 0 is null because background is always handled
     * with Background.$serializer directly; slot 1 wraps Page's serializer so pages decode one
     * Page at a time into an ArrayList.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, new ArrayListSerializer(Page.$serializer.INSTANCE)};
    public final Background background;
    /**
     * Raw List whose elements come from ArrayListSerializer(Page.$serializer), so after decoding
     * each entry is a Page.
     */
    public final List pages;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call; element indices follow the
         * order of addElement calls.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares exactly 2 elements. Passing false to addElement marks each one as not
            // optional, so both must appear in the input.
            PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor(
                    "ru.welrovan.auth.data.api.model.response.OnboardingConfig", INSTANCE, 2);
            pluginSerialDesc.addElement("background", false);
            pluginSerialDesc.addElement("pages", false);
            descriptor = pluginSerialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = OnboardingConfig.serializers;
            // Order must match the descriptor indices: background at 0, pages at 1.
            return new KSerializer[]{Background.$serializer.INSTANCE, childSerializers[1]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OnboardingConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the nested structure; it must be closed by endStructure below before the
            // result is built.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = OnboardingConfig.serializers;
            composite.decodeSequentially();
            // These stay null when an element is absent; the constructor then rejects the object,
            // so null never reaches the fields through this path.
            List pages = null;
            Background background = null;
            boolean running = true;
            // Mask of elements seen: bit 1 means background, bit 2 means pages.
            int i = 0;
            // Elements are handled in whatever order the decoder reports them, so input with pages
            // before background decodes the same way.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated element
                    // replaces it. OR-ing the same bit again leaves the mask unchanged.
                    background = (Background) composite.decodeSerializableElement(serialDescriptor, 0, Background.$serializer.INSTANCE, background);
                    i |= 1;
                } else if (index != 1) {
                    // Any index outside 0..1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                } else {
                    pages = (List) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], pages);
                    i |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with only background gives i = 1, and 1 & 3 = 1 is not 3, so the
            // constructor throws a missing-field error naming pages.
            return new OnboardingConfig(i, background, pages);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped GeneratedSerializer interface; any other object type fails
            // the cast.
            serialize(encoder, (OnboardingConfig) obj);
        }

        public void serialize(Encoder encoder, OnboardingConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Background.$serializer backgroundSerializer = Background.$serializer.INSTANCE;
            // This cast throws ClassCastException if the composite encoder is of another type.
            // Both elements are written every time, in descriptor index order.
            composite.encodeSerializableElement(serialDescriptor, 0, backgroundSerializer, value.background);
            // Uses the same list serializer as decoding, so encoded pages read back as an equal
            // list.
            composite.encodeSerializableElement(serialDescriptor, 1, OnboardingConfig.serializers[1], value.pages);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {
        }
    }

    @Serializable
    public static final class Background {
        public static final Companion Companion = new Companion();
        public final String link;

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor(
                        "ru.welrovan.auth.data.api.model.response.OnboardingConfig.Background", INSTANCE, 1);
                // Index 0 and not optional, so a Background without link cannot be decoded.
                pluginSerialDesc.addElement("link", false);
                descriptor = pluginSerialDesc;
            }

            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Background deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // The loop below accepts the single element whenever the decoder reports it.
                composite.decodeSequentially();
                boolean running = true;
                String link = null;
                int i = 0;
                while (running) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        running = false;
                    } else if (index != 0) {
                        // Only index 0 exists; any other index is rejected.
                        throw new UnknownFieldException(index);
                    } else {
                        link = composite.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 records that link was read; the constructor checks it.
                        i |= 1;
                    }
                }
                composite.endStructure(serialDescriptor);
                // Example: an empty object gives i = 0, and 0 & 1 = 0, so the constructor throws.
                return new Background(i, link);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Background) obj);
            }

            public void serialize(Encoder encoder, Background value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                // Always writes link, because the descriptor has no optional elements.
                composite.encodeStringElement(serialDescriptor, 0, value.link);
                composite.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Called by the deserializer with the seen mask; bit 1 must be set for link to be
         * assigned.
         */
        public Background(int i, String link) {
            if (1 == (i & 1)) {
                this.link = link;
                return;
            }
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached. It only
            // tells the compiler the constructor cannot finish without assigning the final field.
            throw null;
        }

        @Override
        public final String toString() {
            // Produces text like Background(link=abc).
            return new StringBuilder("Background(link=").append(this.link).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Background)) {
                return false;
            }
            Background background = (Background) obj;
            // Intrinsics.areEqual tolerates nulls, so comparison does not throw on a null link.
            if (!Intrinsics.areEqual(this.link, background.link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes link alone, matching equals, which compares only link.
            return this.link.hashCode();
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class Page {
        public static final Companion Companion = new Companion();
        public final String bodyText;
        public final String buttonText;
        public final String headerText;
        public final String id;
        public final String imageLink;

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element order here is id, headerText, bodyText, buttonText, imageLink (indices 0
                // to 4). It differs from the field declaration order, and only this order governs
                // encoding.
                PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor(
                        "ru.welrovan.auth.data.api.model.response.OnboardingConfig.Page", INSTANCE, 5);
                pluginSerialDesc.addElement("id", false);
                pluginSerialDesc.addElement("headerText", false);
                pluginSerialDesc.addElement("bodyText", false);
                pluginSerialDesc.addElement("buttonText", false);
                pluginSerialDesc.addElement("imageLink", false);
                descriptor = pluginSerialDesc;
            }

            @Override
            public KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // One string serializer per element, in descriptor order.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Page deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                composite.decodeSequentially();
                String id = null;
                String headerText = null;
                String bodyText = null;
                String buttonText = null;
                String imageLink = null;
                boolean running = true;
                // Mask bits: id 1, headerText 2, bodyText 4, buttonText 8, imageLink 16. All five
                // together make 31.
                int i = 0;
                while (running) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        headerText = composite.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        bodyText = composite.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (index == 3) {
                        buttonText = composite.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        imageLink = composite.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                    }
                }
                composite.endStructure(serialDescriptor);
                // Example: input missing bodyText gives i = 1|2|8|16 = 27, and 27 & 31 = 27 is not
                // 31, so construction throws.
                return new Page(i, id, headerText, bodyText, buttonText, imageLink);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Page) obj);
            }

            public void serialize(Encoder encoder, Page value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                // All five strings are written in descriptor index order, matching the bits the
                // decoder expects.
                composite.encodeStringElement(serialDescriptor, 0, value.id);
                composite.encodeStringElement(serialDescriptor, 1, value.headerText);
                composite.encodeStringElement(serialDescriptor, 2, value.bodyText);
                composite.encodeStringElement(serialDescriptor, 3, value.buttonText);
                composite.encodeStringElement(serialDescriptor, 4, value.imageLink);
                composite.endStructure(serialDescriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            private $serializer() {
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        public Page(int i, String id, String headerText, String bodyText, String buttonText, String imageLink) {
            // 31 covers bits 1 through 16; any unset bit means a missing element and leads to the
            // throw below.
            if (31 == (i & 31)) {
                this.id = id;
                this.headerText = headerText;
                this.bodyText = bodyText;
                this.buttonText = buttonText;
                this.imageLink = imageLink;
                return;
            }
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(i, 31, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the call above always throws; it satisfies definite assignment
            // for the final fields.
            throw null;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier fold over id, headerText, bodyText and buttonText, then
            // imageLink is added last. It uses the same five fields as equals.
            return this.imageLink.hashCode() + (((((this.id.hashCode() * 31) + this.headerText.hashCode()) * 31 + this.bodyText.hashCode()) * 31 + this.buttonText.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            // Produces text like Page(id=a, headerText=b, bodyText=c, buttonText=d, imageLink=e).
            StringBuilder sb = new StringBuilder("Page(id=");
            sb.append(this.id);
            sb.append(", headerText=");
            sb.append(this.headerText);
            sb.append(", bodyText=");
            sb.append(this.bodyText);
            sb.append(", buttonText=");
            sb.append(this.buttonText);
            sb.append(", imageLink=");
            return sb.append(this.imageLink).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Page)) {
                return false;
            }
            Page page = (Page) obj;
            // Fields are compared in descriptor order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.id, page.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headerText, page.headerText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bodyText, page.bodyText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonText, page.buttonText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageLink, page.imageLink)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Needs bits 1 and 2 (mask 3) to assign both fields; otherwise the missing-field helper
     * reports which elements are absent.
     */
    public OnboardingConfig(int i, Background background, List pages) {
        if (3 == (i & 3)) {
            this.background = background;
            this.pages = pages;
            return;
        }
        // reports the missing required fields
        PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
        // Never reached, since the helper always throws; it lets the final fields stay unassigned
        // on this path.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingConfig)) {
            return false;
        }
        OnboardingConfig onboardingConfig = (OnboardingConfig) obj;
        // Delegates to Background.equals, which compares link.
        if (!Intrinsics.areEqual(this.background, onboardingConfig.background)) {
            return false;
        }
        // List equality compares pages in order using Page.equals, so the same pages in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.pages, onboardingConfig.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines background and pages as background.hashCode() * 31 + pages.hashCode(),
        // consistent with equals.
        return this.pages.hashCode() + (this.background.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Uses Background's and the list's toString, giving nested text such as
        // OnboardingConfig(background=Background(link=x), pages=[Page(...)]).
        StringBuilder sb = new StringBuilder("OnboardingConfig(background=");
        sb.append(this.background);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(')');
        return sb.toString();
    }
}
