/*
 * Holds a pair of integer insets, top and bottom, as an immutable value with field-wise equality,
 * and converts it to and from kotlinx.serialization formats. Companion.serializer() hands out the
 * single $serializer instance, whose descriptor lists topInset as element 0 and bottomInset as
 * element 1. Encoding writes both ints in that order. Decoding reads elements in whatever order
 * the decoder yields them and records which ones arrived in a bit mask. It then passes the mask to
 * the three-argument constructor, which throws a missing-field exception unless both bits are set.
 */
package ru.welrovan.core.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class InsetsModel {
    public static final Companion Companion = new Companion();
    public final int bottomInset;
    public final int topInset;

    /**
     * Direct constructor for code that builds insets itself; it takes top before bottom and,
     * unlike the mask-taking constructor, does no presence check.
     */
    public InsetsModel(int topInset, int bottomInset) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsModel)) {
            return false;
        }
        InsetsModel insetsModel = (InsetsModel) obj;
        return this.topInset == insetsModel.topInset && this.bottomInset == insetsModel.bottomInset;
    }

    @Override
    public int hashCode() {
        // Combines the fields the same way equals compares them, so equal values share a hash: for
        // example top 24 and bottom 48 give 24*31+48 = 792; large values wrap as ordinary int
        // arithmetic.
        return (this.topInset * 31) + this.bottomInset;
    }

    @Override
    public String toString() {
        return "InsetsModel(topInset=" + this.topInset + ", bottomInset=" + this.bottomInset + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless shared instance; the descriptor is static, so every caller sees the same
         * element layout.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core.data.model.InsetsModel", INSTANCE, 2);
            // The false flag marks the element as not optional, so every input must supply both
            // topInset and bottomInset.
            pluginGeneratedSerialDescriptor.addElement("topInset", false);
            pluginGeneratedSerialDescriptor.addElement("bottomInset", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // y8.c0_2
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> intSerializer = IntSerializer.INSTANCE;
            // The order of the child serializers matches element indices 0 and 1 in the
            // descriptor.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public InsetsModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder backMemoryData = decoder.beginStructure(descriptor2);
            backMemoryData.decodeSequentially();
            boolean running = true;
            // bit n is set once element n has been read
            int seenFields = 0;
            int topInset = 0;
            int bottomInset = 0;
            // The loop ends when decodeElementIndex returns -1, and endStructure must follow it to
            // close the composite decoder; an element that never appears keeps its initial 0.
            while (running) {
                int backCallback = backMemoryData.decodeElementIndex(descriptor2);
                if (backCallback == -1) {
                    running = false;
                } else if (backCallback == 0) {
                    topInset = backMemoryData.decodeIntElement(descriptor2, 0);
                    seenFields |= 1;
                } else {
                    if (backCallback != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped, so index 2
                        // throws UnknownFieldException(2).
                        throw new UnknownFieldException(backCallback);
                    }
                    bottomInset = backMemoryData.decodeIntElement(descriptor2, 1);
                    seenFields |= 2;
                }
            }
            backMemoryData.endStructure(descriptor2);
            // Presence is checked in the constructor, not here: input with only topInset gives
            // mask 1, and 1 & 3 = 1, so construction throws.
            return new InsetsModel(seenFields, topInset, bottomInset);
        }

        @Override // y8.c0_2
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // y8.c0_2
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (InsetsModel) o);
        }

        /**
         * Both elements are written unconditionally because neither has a default; the value must
         * be non-null.
         */
        public void serialize(Encoder encoder, InsetsModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder samplePackMeta = encoder.beginStructure(descriptor2);
            CompositeEncoder output = samplePackMeta;
            output.encodeIntElement(descriptor2, 0, value.topInset);
            output.encodeIntElement(descriptor2, 1, value.bottomInset);
            samplePackMeta.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Entry point for deserialize, where seenFields is the presence mask and the two ints are the
     * decoded values, or 0 for an element that was not read.
     */
    public InsetsModel(int seenFields, int topInset, int bottomInset) {
        // both elements are required
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException reports which of the masked elements are absent and
            // throws; the following throw null only ends the branch so the final fields are never
            // left unassigned.
            throw null;
        }
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }
}
