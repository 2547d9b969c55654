/*
 * Carries one optional promo string, with a serializer in the same generated style. The field is
 * both nullable and optional, so a missing key and an explicit null both produce a null promo.
 * Encoding leaves the key out when promo is null unless the format asks for defaults. Decoding
 * tracks whether the key was seen in a one-bit mask, which the constructor uses to choose the
 * decoded value or the null default.
 */
package ru.welrovan.installer.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PromoCode {

    public static final Companion Companion = new Companion();

    public final String promo;

    // Used by the generated serializer: each bit of seen marks a decoded field
    public PromoCode(
            int seen,
            String promo
    ) {
        // With no required field the mask is 0, so seen & 0 is always 0 and this branch is never
        // taken.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PromoCode.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 marks promo as decoded. The default is also null, so a decoded null and an absent
        // key give equal objects.
        if ((seen & 1) == 0) {
            this.promo = null;
        } else {
            this.promo = promo;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ru.welrovan.installer.data.entity.PromoCode)) return false;
        final ru.welrovan.installer.data.entity.PromoCode that = (ru.welrovan.installer.data.entity.PromoCode) other;
        return Intrinsics.areEqual(promo, that.promo);
    }

    @Override
    public final int hashCode() {
        // A null promo hashes to 0, matching equals, which treats two null promos as equal.
        return promo != null ? promo.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "PromoCode(promo=" + promo + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PromoCode.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final PromoCode.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The nullable wrapper lets the element carry an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PromoCode deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String promo = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An explicit null in the input is accepted here and still sets bit 0. The
                        // current value is passed as the previous value in case the key repeats.
                        promo = (String) input
                                .decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, promo);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 exists, so any other index is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new PromoCode(seen, promo);
        }

        @Override
        public void serialize(Encoder encoder, Object o1) {
            // Bridges the untyped interface method to the typed overload below; a value of another
            // type fails the cast.
            serialize(encoder, (PromoCode)o1);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PromoCode.$serializer instance = new PromoCode.$serializer();
            INSTANCE = instance;
            descriptor = new PluginGeneratedSerialDescriptor (
                    "ru.welrovan.installer.data.entity.PromoCode", instance, 1);
            // A single optional element at index 0, so input without a promo key decodes without a
            // missing-field error.
            descriptor.addElement("promo", true);
        }

        public void serialize(Encoder encoder, PromoCode value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // With default encoding off, a null promo writes nothing and an empty structure
            // results. A non-null promo is written through the nullable string serializer.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.promo != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.promo);
            }
            output.endStructure(descriptor);
        }
    }
}
