/*
 * Serializable analytics event with a name, a property map from string keys to nullable values of
 * any kind, and a timestamp. Serialization writes the three fields as elements 0, 1 and 2 in that
 * order. Deserialization reads elements in whatever order the decoder yields, records a bit per
 * field seen, and builds the object through a constructor that rejects input missing any field.
 * The descriptor, the shared serializer array and both directions must agree on these indices.
 */
package ru.welrovan.analytics.data.api.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.serialization.AnySerializer;


import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AnalyticsEventApiModel {
    public static final Companion Companion = new Companion();
    /**
     * Only index 1 needs a non-primitive serializer; the null slots are never read, because
     * childSerializers names the string and long serializers directly.
     */
    public static final KSerializer[] serializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AnySerializer.instance)), null};
    public final String name;
    public final Map properties;
    public final long timestamp;

    public AnalyticsEventApiModel(String name, long timestamp, Map properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.name = name;
        this.properties = properties;
        this.timestamp = timestamp;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEventApiModel)) {
            return false;
        }
        AnalyticsEventApiModel analyticsEventApiModel = (AnalyticsEventApiModel) obj;
        return Intrinsics.areEqual(this.name, analyticsEventApiModel.name) && Intrinsics.areEqual(this.properties, analyticsEventApiModel.properties) && this.timestamp == analyticsEventApiModel.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines fields as (name hash * 31 + properties hash) * 31 + timestamp hash, using the
        // same three fields as equals.
        return Long.hashCode(this.timestamp) + ((this.properties.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsEventApiModel(name=" + this.name + ", properties=" + this.properties + ", timestamp=" + this.timestamp + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers three elements; their addElement order defines indices 0 to 2 used in both
            // serialize and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.analytics.data.api.model.AnalyticsEventApiModel", INSTANCE, 3);
            // false marks the element as not optional, so each one is required in input.
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("properties", false);
            generatedDescriptor.addElement("timestamp", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, AnalyticsEventApiModel.serializers[1], LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AnalyticsEventApiModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = AnalyticsEventApiModel.serializers;
            compositeDecoder.decodeSequentially();
            String name = null;
            Map map = null;
            // Placeholders until the matching element is read; they only reach the object when
            // every bit of seenMask is set.
            long timestamp = 0;
            boolean readMore = true;
            int seenMask = 0;
            while (readMore) {
                // -1 signals the end of the structure; indices come from the decoder and need not
                // arrive in order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The map decoded so far is passed as the previous value, so a repeated
                    // properties element is handed what was already read.
                    map = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], map);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Input with only name and timestamp leaves seenMask at 1 | 4 = 5, so the constructor
            // throws a missing-field exception.
            return new AnalyticsEventApiModel(seenMask, name, map, timestamp);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AnalyticsEventApiModel) obj);
        }

        public final void serialize(Encoder encoder, AnalyticsEventApiModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
            // Uses the same map serializer as decoding, so the two directions stay symmetric.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, AnalyticsEventApiModel.serializers[1], value.properties);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, value.timestamp);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Used by deserialize; unlike the public constructor it does no null checks and relies on the
     * mask instead.
     */
    public AnalyticsEventApiModel(int seenMask, String name, Map properties, long timestamp) {
        // 7 is the three field bits together; a missing bit means a field never appeared.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return normally, so this line is not reached.
            throw null;
        }
        this.name = name;
        this.properties = properties;
        this.timestamp = timestamp;
    }
}
