/*
 * Holds the device details sent at sign-up, including a nested DisplayConfig, and converts them to
 * and from the kotlinx.serialization wire form. The nested $serializer writes nine elements by
 * fixed index and reads them back in any order, setting one bit per element. The mask constructor
 * then throws unless all nine bits are set. analyticsToken is the only element encoded and decoded
 * as nullable, DisplayConfig is handled by its own serializer, and Companion.serializer returns
 * the shared serializer instance.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceSignUpRequest {
    public final String deviceId;

    public final String model;

    public final String vendor;

    public final String osVersion;

    public final String advertisingId;

    /**
     * Encoded as a nested structure by DisplayConfig.$serializer at element 5.
     */
    public final DisplayConfig displayConfig;

    public final String appsFlyerId;

    /**
     * May be null: the public constructor does not check it and the serializer writes it as a
     * nullable element, but its key is still required on input.
     */
    public final String analyticsToken;

    public final String hardId;

    /**
     * The parameter order differs from the field order (advertisingId comes second, model comes
     * after vendor), so positional callers must follow this list, not the field declarations.
     */
    public DeviceSignUpRequest(String deviceId, String advertisingId, String vendor, String model, String osVersion, DisplayConfig displayConfig, String analyticsToken, String appsFlyerId, String hardId) {
        // Seven arguments are null-checked; analyticsToken and hardId are stored without a check.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(advertisingId, "advertisingId");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(displayConfig, "displayConfig");
        Intrinsics.checkNotNullParameter(appsFlyerId, "appsFlyerId");
        this.deviceId = deviceId;
        this.advertisingId = advertisingId;
        this.vendor = vendor;
        this.model = model;
        this.osVersion = osVersion;
        this.displayConfig = displayConfig;
        this.analyticsToken = analyticsToken;
        this.appsFlyerId = appsFlyerId;
        this.hardId = hardId;
    }

    public static final Companion Companion = new Companion();

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSignUpRequest)) return false;
        final var descriptor = (DeviceSignUpRequest) other;
        if (!Intrinsics.areEqual(deviceId, descriptor.deviceId)) return false;
        if (!Intrinsics.areEqual(advertisingId, descriptor.advertisingId)) return false;
        if (!Intrinsics.areEqual(vendor, descriptor.vendor)) return false;
        if (!Intrinsics.areEqual(model, descriptor.model)) return false;
        if (!Intrinsics.areEqual(osVersion, descriptor.osVersion)) return false;
        if (!Intrinsics.areEqual(displayConfig, descriptor.displayConfig)) return false;
        if (!Intrinsics.areEqual(analyticsToken, descriptor.analyticsToken)) return false;
        if (!Intrinsics.areEqual(appsFlyerId, descriptor.appsFlyerId)) return false;
        if (!Intrinsics.areEqual(hardId, descriptor.hardId)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds all nine fields with multiplier 31 in constructor order; analyticsToken
        // contributes 0 when null, matching the null-safe comparison in equals.
        var result = deviceId.hashCode();
        result = 31 * result + advertisingId.hashCode();
        result = 31 * result + vendor.hashCode();
        result = 31 * result + model.hashCode();
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + displayConfig.hashCode();
        result = 31 * result + (analyticsToken == null ? 0 : analyticsToken.hashCode());
        result = 31 * result + appsFlyerId.hashCode();
        result = 31 * result + hardId.hashCode();
        return result;
    }

    public final String toString() {
        return "DeviceSignUpRequest(deviceId=" + deviceId + ", advertisingId=" + advertisingId + ", vendor=" + vendor + ", model=" + model + ", osVersion=" + osVersion + ", displayConfig=" + displayConfig + ", analyticsToken=" + analyticsToken + ", appsFlyerId=" + appsFlyerId + ", hardId=" + hardId + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // Entry positions are element indices: five strings, the DisplayConfig serializer at
            // 5, a nullable string at 6 for analyticsToken, then two strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, DisplayConfig.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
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
            serialize(encoder, (DeviceSignUpRequest) value);
        }

        public final void serialize(final Encoder encoder, final DeviceSignUpRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var descriptor = getDescriptor();
            // Values are written by element index between beginStructure and endStructure; the
            // write order here follows the descriptor, not the field declarations.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            var composite = output;
            composite.encodeStringElement(descriptor, 0, value.deviceId);
            // advertisingId goes out as element 1, whose wire name in the descriptor is signId.
            composite.encodeStringElement(descriptor, 1, value.advertisingId);
            composite.encodeStringElement(descriptor, 2, value.vendor);
            composite.encodeStringElement(descriptor, 3, value.model);
            composite.encodeStringElement(descriptor, 4, value.osVersion);
            // Delegates to DisplayConfig's serializer, which opens its own nested structure inside
            // this one.
            composite.encodeSerializableElement(descriptor, 5, DisplayConfig.$serializer.INSTANCE, value.displayConfig);
            // The nullable form lets a null analyticsToken be written as an explicit null instead
            // of failing.
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.analyticsToken);
            composite.encodeStringElement(descriptor, 7, value.appsFlyerId);
            composite.encodeStringElement(descriptor, 8, value.hardId);
            output.endStructure(descriptor);
        }

        public final DeviceSignUpRequest deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            var composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            DisplayConfig displayConfig = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            boolean z = true;
            // Loops until decodeElementIndex returns -1; elements may arrive in any order, and
            // each sets its own bit in i2, from 1 for element 0 up to 256 for element 8.
            while (z) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        z = false;
                        break;
                    }
                    case 0: {
                        str = composite.decodeStringElement(descriptor, 0);
                        i2 |= 1;
                        break;
                    }
                    case 1: {
                        str2 = composite.decodeStringElement(descriptor, 1);
                        i2 |= 2;
                        break;
                    }
                    case 2: {
                        str3 = composite.decodeStringElement(descriptor, 2);
                        i2 |= 4;
                        break;
                    }
                    case 3: {
                        str4 = composite.decodeStringElement(descriptor, 3);
                        i2 |= 8;
                        break;
                    }
                    case 4: {
                        str5 = composite.decodeStringElement(descriptor, 4);
                        i2 |= 16;
                        break;
                    }
                    case 5: {
                        // The DisplayConfig read so far is passed as the previous value, so a
                        // repeated key is decoded with that value available to the nested
                        // serializer.
                        displayConfig = (DisplayConfig) composite.decodeSerializableElement(descriptor, 5, DisplayConfig.$serializer.INSTANCE, displayConfig);
                        i2 |= 32;
                        break;
                    }
                    case 6: {
                        // A decoded null still sets bit 64, so an explicit null counts as present
                        // while an absent key does not.
                        str6 = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str6);
                        i2 |= 64;
                        break;
                    }
                    case 7: {
                        str7 = composite.decodeStringElement(descriptor, 7);
                        i2 |= 128;
                        break;
                    }
                    case 8: {
                        str8 = composite.decodeStringElement(descriptor, 8);
                        i2 |= 256;
                        break;
                    }
                    default:
                        // Indices outside 0 to 8 abort the read.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            composite.endStructure(descriptor);
            // Values are passed in element-index order, which the mask constructor maps back onto
            // the fields.
            return new DeviceSignUpRequest(i2, str, str2, str3, str4, str5, displayConfig, str6, str7, str8);
        }

        private $serializer() {
        }

        public static final $serializer INSTANCE = new $serializer();

        static {
            // All nine elements are registered as required (the false flag); their indices follow
            // addElement order and must match serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.request.DeviceSignUpRequest", INSTANCE, 9);
            serialDescriptor.addElement("deviceID", false);
            // Element 1 carries advertisingId under the wire name signId; deviceID, appsFlyerID
            // and hardID also differ in case from their fields.
            serialDescriptor.addElement("signId", false);
            serialDescriptor.addElement("vendor", false);
            serialDescriptor.addElement("model", false);
            serialDescriptor.addElement("osVersion", false);
            serialDescriptor.addElement("displayConfig", false);
            serialDescriptor.addElement("analyticsToken", false);
            serialDescriptor.addElement("appsFlyerID", false);
            serialDescriptor.addElement("hardID", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask marks which fields were read.
    public DeviceSignUpRequest(final int i, String str, String str2, String str3, String str4, String str5, DisplayConfig displayConfig, String str6, String str7, String str8) {
        // 511 has the low nine bits set. Example: a body lacking analyticsToken gives i = 511 - 64
        // = 447, and 447 & 511 = 447, not 511, so the read fails and names the missing element.
        if (511 != (i & 511)) {
            PluginExceptionsKt.throwMissingFieldException(i, 511, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the helper above always throws; this throw only closes the
            // branch before the final fields are set.
            throw null;
        }
        // str through str8 follow element order, so str2 is advertisingId and str4 is model.
        this.deviceId = str;
        this.advertisingId = str2;
        this.vendor = str3;
        this.model = str4;
        this.osVersion = str5;
        this.displayConfig = displayConfig;
        this.analyticsToken = str6;
        this.appsFlyerId = str7;
        this.hardId = str8;
    }
}
