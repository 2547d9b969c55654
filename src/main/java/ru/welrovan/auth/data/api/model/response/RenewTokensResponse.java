/*
 * Holds one required nested DeviceTokens element and a kotlinx.serialization serializer for it.
 * The element is named "tokens" in the encoded form, while the Java field is deviceTokens.
 * deserialize loops over element indices, hands the nested object to DeviceTokens' own serializer
 * and records its presence in a one-bit mask. The constructor throws if that bit is missing, and
 * serialize writes the single element back under the same name.
 */
package ru.welrovan.auth.data.api.model.response;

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

@Serializable
public final class RenewTokensResponse {
    /**
     * Companion.serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final DeviceTokens deviceTokens;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor(
                    "ru.welrovan.auth.data.api.model.response.RenewTokensResponse", INSTANCE, 1);
            // The serial name "tokens" is what the encoded input must contain. Renaming it changes
            // the format even though the field name stays deviceTokens.
            pluginSerialDesc.addElement("tokens", false);
            descriptor = pluginSerialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The single child is DeviceTokens' serializer, at index 0 to match the descriptor.
            return new KSerializer[]{DeviceTokens.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public RenewTokensResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            DeviceTokens deviceTokens = null;
            boolean running = true;
            // Bit 1 is set once tokens is read.
            int i = 0;
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index != 0) {
                    // Only index 0 is declared, so any other index is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    // Nested decoding is fully delegated to DeviceTokens.$serializer. A repeated
                    // element replaces the earlier value.
                    deviceTokens = (DeviceTokens) composite.decodeSerializableElement(serialDescriptor, 0, DeviceTokens.$serializer.INSTANCE, deviceTokens);
                    i |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input without tokens leaves i = 0, and 0 & 1 = 0, so the constructor throws
            // a missing-field error.
            return new RenewTokensResponse(i, deviceTokens);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RenewTokensResponse) obj);
        }

        public void serialize(Encoder encoder, RenewTokensResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Encoded under "tokens" at index 0, so decode and encode stay symmetric.
            composite.encodeSerializableElement(serialDescriptor, 0, DeviceTokens.$serializer.INSTANCE, value.deviceTokens);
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

    public RenewTokensResponse(int i, DeviceTokens deviceTokens) {
        // Requires bit 1; otherwise the helper below throws naming the missing element.
        if (1 == (i & 1)) {
            this.deviceTokens = deviceTokens;
            return;
        }
        // reports the missing required fields
        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
        // Unreachable after the always-throwing helper; it keeps the final field from needing
        // assignment on this path.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenewTokensResponse)) {
            return false;
        }
        RenewTokensResponse renewTokensResponse = (RenewTokensResponse) obj;
        // Equality rests entirely on DeviceTokens.equals, through the null-tolerant areEqual.
        if (!Intrinsics.areEqual(this.deviceTokens, renewTokensResponse.deviceTokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deviceTokens.hashCode();
    }

    @Override
    public final String toString() {
        // Shows the Java field name deviceTokens, not the serial name "tokens".
        return "RenewTokensResponse(deviceTokens=" + this.deviceTokens + ')';
    }
}
