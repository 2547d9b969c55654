/*
 * Models the reply to a device sign-up: a required token bundle, onboarding configuration and
 * settings string, plus an optional deviceId. The $serializer encodes these as four elements named
 * tokens, onboarding, settings and deviceId. It delegates the nested objects to
 * DeviceTokens.$serializer and OnboardingConfig.$serializer. Decoding fills locals in whatever
 * order the decoder yields elements and records each in a bitmask. The seen-taking constructor
 * then demands the first three elements and sets deviceId to null when it is absent.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceSignUpResponse {
    public final DeviceTokens deviceTokens;
    public final OnboardingConfig onboardingConfig;
    /**
     * Kept as a raw string; no structure inside it is parsed here.
     */
    public final String settings;
    public final Integer deviceId;

    // Used by the serializer; bit i of seen marks field i as present.
    public DeviceSignUpResponse(int seen, DeviceTokens deviceTokens, OnboardingConfig onboardingConfig, String settings, Integer deviceId) {
        // 7 covers bits 0 to 2. For example, seen 11 (0b1011: tokens, onboarding and deviceId, but
        // no settings) gives 11 & 7 = 3, which is not 7, so the call throws and reports settings
        // as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.deviceTokens = deviceTokens;
        this.onboardingConfig = onboardingConfig;
        this.settings = settings;
        // Bit 3 is deviceId, the only optional field.
        if ((seen & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
    }

    /**
     * Assigned in the static block below rather than inline.
     */
    public static final Companion Companion;
    public static final class Companion {

        public final KSerializer serializer() {
            return DeviceSignUpResponse.$serializer.INSTANCE;
        }
    }

    static {
        Companion = new DeviceSignUpResponse.Companion();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final DeviceSignUpResponse.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Only deviceId gets a nullable wrapper, matching the one optional element.
            return new KSerializer[]{DeviceTokens.$serializer.INSTANCE, (KSerializer) OnboardingConfig.$serializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) IntSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceSignUpResponse) value);
        }

        public void serialize(Encoder encoder, DeviceSignUpResponse deviceSignUpResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceSignUpResponse, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, DeviceTokens.$serializer.INSTANCE, deviceSignUpResponse.deviceTokens);
            output.encodeSerializableElement(serialDesc, 1, OnboardingConfig.$serializer.INSTANCE, deviceSignUpResponse.onboardingConfig);
            // Written unconditionally, because settings is required.
            output.encodeStringElement(serialDesc, 2, deviceSignUpResponse.settings);
            // A null deviceId is skipped unless the format requests default values, so it is
            // usually missing from the output.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || deviceSignUpResponse.deviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, deviceSignUpResponse.deviceId);
            }

            output.endStructure(serialDesc);
        }

        public DeviceSignUpResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean complete = true;
            DeviceTokens deviceTokens = null;
            OnboardingConfig onboardingConfig = null;
            String settings = null;
            Integer deviceId = null;

            while (complete) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case 0:
                        // Passing the previous deviceTokens lets a repeated key be decoded against
                        // the earlier value.
                        deviceTokens = (DeviceTokens) compositeDecoder.decodeSerializableElement(descriptor2, 0, DeviceTokens.$serializer.INSTANCE, deviceTokens);
                        seen |= 1;
                        break;
                    case 1:
                        onboardingConfig = (OnboardingConfig) compositeDecoder.decodeSerializableElement(descriptor2, 1, OnboardingConfig.$serializer.INSTANCE, onboardingConfig);
                        seen |= 2;
                        break;
                    case 2:
                        // Strings are decoded directly, with no old value to merge.
                        settings = compositeDecoder.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Bit 8 set here is what lets the constructor keep deviceId instead of
                        // forcing null.
                        deviceId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, deviceId);
                        seen |= 8;
                        break;
                    case -1:
                        complete = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(descriptor2);
            // Throws through the constructor if tokens, onboarding or settings never appeared.
            return new DeviceSignUpResponse(seen, deviceTokens, onboardingConfig, settings, deviceId);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor receives this instance.
            DeviceSignUpResponse.$serializer instance = new DeviceSignUpResponse.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.response.DeviceSignUpResponse", instance, 4);
            serialDescriptor.addElement("tokens", false);
            serialDescriptor.addElement("onboarding", false);
            serialDescriptor.addElement("settings", false);
            // Only deviceId is marked optional (true); the other three are required.
            serialDescriptor.addElement("deviceId", true);
            descriptor = serialDescriptor;
        }
    }

    public int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, and a null deviceId
        // adds 0. The same fields are compared in equals, so equal objects hash alike.
        int result = this.deviceTokens.hashCode() * 31;
        result = (this.onboardingConfig.hashCode() + result) * 31;
        int combined = ((result) + this.settings.hashCode()) * 31;
        return combined + (this.deviceId == null ? 0 : this.deviceId.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceSignUpResponse)) {
            return false;
        } else {
            DeviceSignUpResponse response = (DeviceSignUpResponse)other;
            // Returns false at the first field that differs. areEqual treats two null deviceIds as
            // equal.
            return !Intrinsics.areEqual(this.deviceTokens, response.deviceTokens) ? false : (!Intrinsics.areEqual(this.onboardingConfig, response.onboardingConfig) ? false : (!Intrinsics.areEqual(this.settings, response.settings) ? false : Intrinsics.areEqual(this.deviceId, response.deviceId)));
        }
    }

    public String toString() {
        // Includes the nested tokens' own toString, so the token strings appear in the output.
        return "DeviceSignUpResponse(deviceTokens=" + this.deviceTokens + ", onboardingConfig=" + this.onboardingConfig + ", settings=" + this.settings + ", deviceId=" + this.deviceId + ')';
    }
}
