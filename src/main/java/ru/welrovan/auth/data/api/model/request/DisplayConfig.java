/*
 * Holds a display's width and height in pixels and converts them to and from the
 * kotlinx.serialization wire form as a two-element structure. The nested $serializer writes
 * widthPixels and then heightPixels as ints at indices 0 and 1. It reads them back in any order
 * while setting bits 1 and 2 in a mask, and hands that mask to the three-argument constructor,
 * which throws unless both arrived. DeviceSignUpRequest encodes an instance of this class as one
 * of its elements.
 */
package ru.welrovan.auth.data.api.model.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class DisplayConfig {
    public final int widthPixels;

    public final int heightPixels;

    /**
     * There are no range checks, so zero or negative values are stored as given.
     */
    public DisplayConfig(int widthPixels, int heightPixels) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }

    public static final Companion Companion = new Companion();

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayConfig)) return false;
        final var descriptor = (DisplayConfig) other;
        if (widthPixels != descriptor.widthPixels) return false;
        if (heightPixels != descriptor.heightPixels) return false;
        return true;
    }

    public final int hashCode() {
        // Example: 1080 by 1920 gives 1080 * 31 + 1920 = 35400, while swapping the two values
        // gives a different hash, 1920 * 31 + 1080 = 60600.
        return widthPixels * 31 + heightPixels;
    }

    public final String toString() {
        return "DisplayConfig(widthPixels=" + widthPixels + ", heightPixels=" + heightPixels + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public final KSerializer[] childSerializers() {
            var intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (DisplayConfig) value);
        }

        public final void serialize(final Encoder encoder, final DisplayConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            var composite = output;
            // Ints are written by index, width at 0 and height at 1, matching the descriptor.
            composite.encodeIntElement(descriptor, 0, value.widthPixels);
            composite.encodeIntElement(descriptor, 1, value.heightPixels);
            output.endStructure(descriptor);
        }

        public final DisplayConfig deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            var composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Both values start at 0, so an absent element would leave 0; the mask i3 is what
            // tells absence apart from a real zero.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            boolean z = true;
            while (z) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        i = composite.decodeIntElement(descriptor, 0);
                        i3 |= 1;
                    } else if (decodeElementIndex == 1) {
                        i2 = composite.decodeIntElement(descriptor, 1);
                        i3 |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts the read.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            composite.endStructure(descriptor);
            // The mask comes first here, unlike in the public two-argument constructor, and the
            // argument count alone selects the mask constructor.
            return new DisplayConfig(i3, i, i2);
        }

        private $serializer() {
        }

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Both elements are required (the false flag), and their wire names equal the field
            // names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.request.DisplayConfig", INSTANCE, 2);
            serialDescriptor.addElement("widthPixels", false);
            serialDescriptor.addElement("heightPixels", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public DisplayConfig(final int i, int i2, int i3) {
        // Example: input with only widthPixels gives i = 1, and 1 & 3 = 1, not 3, so the read
        // fails and names heightPixels.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached; it only ends the branch so the final fields need no assignment on it.
            throw null;
        }
        this.widthPixels = i2;
        this.heightPixels = i3;
    }
}
