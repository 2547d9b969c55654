/*
 * Holds the three strings sent for a device sign-in and converts them to and from the
 * kotlinx.serialization wire form. The public constructor rejects nulls. The nested $serializer
 * writes the fields as elements 0 to 2 under the names deviceID, osVersion and appsFlyerID, and
 * reads them back in any order while recording each in a bitmask. That mask goes to the second
 * constructor, which throws unless all three elements arrived, and Companion.serializer returns
 * the single shared serializer instance.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceSignInRequest {
    public final String deviceId;

    public final String osVersion;

    public final String appsFlyerId;

    public DeviceSignInRequest(String deviceId, String osVersion, String appsFlyerId) {
        // Each argument is checked before any field is set, so objects built here never hold a
        // null field, which hashCode relies on by calling hashCode on each field directly.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(appsFlyerId, "appsFlyerId");
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.appsFlyerId = appsFlyerId;
    }

    public static final Companion Companion = new Companion();

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSignInRequest)) return false;
        final var descriptor = (DeviceSignInRequest) other;
        if (!Intrinsics.areEqual(deviceId, descriptor.deviceId)) return false;
        if (!Intrinsics.areEqual(osVersion, descriptor.osVersion)) return false;
        if (!Intrinsics.areEqual(appsFlyerId, descriptor.appsFlyerId)) return false;
        return true;
    }

    public final int hashCode() {
        var result = deviceId.hashCode();
        // A 31-multiplier fold in field order; equal objects get equal hashes because equals
        // compares the same three fields.
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + appsFlyerId.hashCode();
        return result;
    }

    public final String toString() {
        return "DeviceSignInRequest(deviceId=" + deviceId + ", osVersion=" + osVersion + ", appsFlyerId=" + appsFlyerId + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor's element indices 0 to 2, and all three are
            // plain non-null strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
            serialize(encoder, (DeviceSignInRequest) value);
        }

        public final void serialize(final Encoder encoder, final DeviceSignInRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var descriptor = getDescriptor();
            // Elements are written by index between beginStructure and endStructure; the index,
            // not the Java field name, ties each value to its wire name.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            var composite = output;
            composite.encodeStringElement(descriptor, 0, value.deviceId);
            composite.encodeStringElement(descriptor, 1, value.osVersion);
            composite.encodeStringElement(descriptor, 2, value.appsFlyerId);
            output.endStructure(descriptor);
        }

        public final DeviceSignInRequest deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            var composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            boolean z = true;
            // Reads until decodeElementIndex returns -1, accepting elements in any order; a
            // repeated element overwrites the earlier value and sets the same bit again.
            while (z) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = composite.decodeStringElement(descriptor, 0);
                        // Bits 1, 2 and 4 mark elements 0, 1 and 2, so a complete read ends with i
                        // equal to 7.
                        i = i | 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = composite.decodeStringElement(descriptor, 1);
                        i = i | 2;
                    } else if (decodeElementIndex == 2) {
                        str3 = composite.decodeStringElement(descriptor, 2);
                        i = i | 4;
                    } else {
                        // Any index outside 0 to 2 aborts the read.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            composite.endStructure(descriptor);
            // The mask constructor, not this loop, decides whether a missing element is an error.
            return new DeviceSignInRequest(i, str, str2, str3);
        }

        private $serializer() {
        }

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Three elements are added as required (the false flag) in index order; deviceID and
            // appsFlyerID differ in case from the Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.request.DeviceSignInRequest", INSTANCE, 3);
            serialDescriptor.addElement("deviceID", false);
            serialDescriptor.addElement("osVersion", false);
            serialDescriptor.addElement("appsFlyerID", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public DeviceSignInRequest(final int i, String str, String str2, String str3) {
        // Example: input with deviceID and appsFlyerID but no osVersion leaves i = 1 | 4 = 5, and
        // 5 & 7 = 5, not 7, so the read fails and names the missing element.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this throw only closes the branch so the
            // final fields need no assignment on it.
            throw null;
        }
        this.deviceId = str;
        this.osVersion = str2;
        this.appsFlyerId = str3;
    }
}
