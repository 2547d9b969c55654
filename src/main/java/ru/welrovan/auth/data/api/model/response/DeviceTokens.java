/*
 * Holds the access and refresh tokens, their TokenType and a lifetime in seconds as received, and
 * turns them into an AuthTokens value with an absolute expiry time. The $serializer encodes four
 * required elements in order. It takes the tokenType serializer from the static fieldSerializers
 * table and uses the built-in string and long serializers for the rest. Decoding accepts elements
 * in any order and records presence bits. The seen-taking constructor rejects input that lacks any
 * of the four.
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


import ru.welrovan.auth.data.model.AuthTokens;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceTokens {

    public final String accessToken;
    public final String refreshToken;
    public final TokenType tokenType;
    public final long expires;

    public final AuthTokens toAuthTokens() {
        // Reads the clock on each call, so the expiry is measured from conversion time. With
        // expires 3600 and a clock of 1,000,000 ms, expiresAt is 3,600,000 + 1,000,000 =
        // 4,600,000.
        long currentTimeMillis = System.currentTimeMillis();
        // expires is a lifetime in seconds; turn it into an absolute time in milliseconds
        long expiresAt = this.expires * (long)1000 + currentTimeMillis;
        String paramAccessToken = this.accessToken;
        String paramRefreshToken = this.refreshToken;

        // tokenType is not carried into AuthTokens.
        return new AuthTokens(paramAccessToken, paramRefreshToken, expiresAt);
    }

    // Used by the serializer; bit i of seen marks field i as present.
    public DeviceTokens(int seen, String accessToken, String refreshToken, TokenType tokenType, long expires) {
        // 15 covers all four bits. For example, seen 7 (no expires) gives 7, which is not 15, so
        // the call throws and reports expires as missing.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        // The 0L placeholder from deserialize can only reach this field if bit 3 was set, so an
        // absent expires never silently becomes zero.
        this.expires = expires;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceTokens.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    // Per-field serializers; only tokenType needs one beyond the built-ins.
    public static final KSerializer[] fieldSerializers;

    static {
        Companion = new Companion();
        // Indexed by element; null entries mark fields handled by built-in serializers, and slot 2
        // serves tokenType.
        fieldSerializers = new KSerializer[]{null, null, TokenType.Companion.serializer(), null};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final DeviceTokens.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = DeviceTokens.fieldSerializers;
            // Reading DeviceTokens.fieldSerializers triggers DeviceTokens' static initializer, so
            // the table is filled before it is used here.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) fieldSerializers[2], (KSerializer) LongSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceTokens) value);
        }

        public void serialize(Encoder encoder, DeviceTokens deviceTokens) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceTokens, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, deviceTokens.accessToken);
            output.encodeStringElement(serialDesc, 1, deviceTokens.refreshToken);
            // Uses the same table entry as childSerializers and deserialize, so writing and
            // reading agree on tokenType's format.
            output.encodeSerializableElement(serialDesc, 2, DeviceTokens.fieldSerializers[2], deviceTokens.tokenType);
            output.encodeLongElement(serialDesc, 3, deviceTokens.expires);
            output.endStructure(serialDesc);
        }

        public DeviceTokens deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Taken once before the loop and reused for element 2.
            KSerializer[] fieldSerializers = DeviceTokens.fieldSerializers;
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean complete = true;
            String accessToken = null;
            String refreshToken = null;
            TokenType tokenType = null;
            // A primitive long cannot be null, so 0L stands in until element 3 is read; the seen
            // bits, not this value, decide presence.
            long expires = 0L;

            while (complete) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case 0:
                        accessToken = compositeDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        refreshToken = compositeDecoder.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The old tokenType is passed so a repeated key decodes against the
                        // earlier value.
                        tokenType = (TokenType) compositeDecoder.decodeSerializableElement(descriptor2, 2, fieldSerializers[2], tokenType);
                        seen |= 4;
                        break;
                    case 3:
                        expires = compositeDecoder.decodeLongElement(descriptor2, 3);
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
            return new DeviceTokens(seen, accessToken, refreshToken, tokenType, expires);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE must be assigned before the descriptor, which is constructed with it.
            DeviceTokens.$serializer instance = new DeviceTokens.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.response.DeviceTokens", instance, 4);
            serialDescriptor.addElement("accessToken", false);
            serialDescriptor.addElement("refreshToken", false);
            serialDescriptor.addElement("tokenType", false);
            serialDescriptor.addElement("expires", false);
            descriptor = serialDescriptor;
        }
    }
    public int hashCode() {
        int result = this.accessToken.hashCode() * 31;
        int combined = ((result) + this.refreshToken.hashCode()) * 31;
        result = (this.tokenType.hashCode() + combined) * 31;
        // Folds the high and low 32 bits of expires together, the same value Long.hashCode gives.
        return result + (int) (this.expires ^ this.expires >>> 32);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceTokens)) {
            return false;
        } else {
            DeviceTokens tokens = (DeviceTokens)other;
            // tokenType is compared by identity (!=), while the strings use areEqual. The chain
            // stops at the first mismatch.
            return !Intrinsics.areEqual(this.accessToken, tokens.accessToken) ? false : (!Intrinsics.areEqual(this.refreshToken, tokens.refreshToken) ? false : (this.tokenType != tokens.tokenType ? false : this.expires == tokens.expires));
        }
    }

    public String toString() {
        // Both token strings are printed in full.
        return "DeviceTokens(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ", expires=" + this.expires + ')';
    }

}
