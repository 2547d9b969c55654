/*
 * Holds an access token, a refresh token and a long expiresAt, serializable through
 * kotlinx.serialization with value equality, hashing and text form over all three fields. The
 * nested serializer writes the fields as elements 0 to 2 and reads them back in any order. As it
 * reads, it sets one bit per field, and the mask-taking constructor refuses to build the object
 * unless all three bits are set. The public constructor, equals, hashCode and toString treat the
 * three fields as a single value.
 */
package ru.welrovan.auth.data.model;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

@Serializable
public final class AuthTokens {
    public static final Companion Companion = new Companion();
    /**
     * Plain long; the shown code puts no unit or range on it.
     */
    public final long expiresAt;
    public final String refreshToken;
    public final String token;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order token (0), refreshToken (1), expiresAt (2), all required; serialize,
            // childSerializers and deserialize all rely on these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.model.AuthTokens", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes the fields strictly in descriptor index order, two strings then a long.
         */
        public void serialize(Encoder encoder, AuthTokens authTokens) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authTokens, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, authTokens.token);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, authTokens.refreshToken);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, authTokens.expiresAt);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuthTokens) obj);
        }

        @Override // y8.c0_2
        public KSerializer[] childSerializers() {
            // Must line up with the descriptor: two string serializers for indices 0 and 1, then
            // the long serializer for index 2.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override // y8.c0_2
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // y8.c0_2, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public AuthTokens deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            String token = null;
            long expiresAt = 0;
            int seenFields = 0;
            String refreshToken = null;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits are 1 for token, 2 for refreshToken and 4 for expiresAt; for example,
                    // input with token and expiresAt but no refreshToken gives 1|4=5, and 5&7 is
                    // not 7, so construction fails.
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    refreshToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    expiresAt = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    // Any index beyond 2 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new AuthTokens(seenFields, token, refreshToken, expiresAt);
        }
    }

    /**
     * Used by deserialize; it does no null checks of its own because the mask guarantees that
     * every field was decoded.
     */
    public AuthTokens(int seenFields, String token, String refreshToken, long expiresAt) {
        // One bit per required field; all three must have been read.
        if (7 == (seenFields & 7)) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
            return;
        }
        // Passes the required mask 7 so the error can report which of the three fields were
        // missing.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Rejects null tokens; expiresAt accepts any long, including negative values.
     */
    public AuthTokens(String token, String refreshToken, long expiresAt) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }

    /**
     * Two instances are equal when both token strings match, compared null-tolerantly, and
     * expiresAt is identical.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokens)) {
            return false;
        }
        AuthTokens authTokens = (AuthTokens) obj;
        if (!Intrinsics.areEqual(this.token, authTokens.token) || !Intrinsics.areEqual(this.refreshToken, authTokens.refreshToken) || this.expiresAt != authTokens.expiresAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as (token*31 + refreshToken)*31 + hash of expiresAt, matching the
        // fields used in equals.
        int result = this.token.hashCode() * 31;
        int combined = ((result) + this.refreshToken.hashCode()) * 31;
        long expires = this.expiresAt;
        // Folds the 64-bit value into an int by XORing its halves; for example, expiresAt 1L<<32
        // contributes 1.
        return combined + (int) (expires ^ (expires >>> 32));
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthTokens(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
