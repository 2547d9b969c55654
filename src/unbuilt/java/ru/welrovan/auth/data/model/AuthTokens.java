package ru.welrovan.auth.data.model;

import com.bumptech.glide.f_2;
import com.google.android.play.core.assetpacks.s0_2;

import h8.n_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.e_2;
import serialization.i_2;

import util.HashCodes;

import app.serialization2.a_2;
import app.serialization2.b_2;

import y8.c0_2;
import y8.h1;
import y8.o0_2;

@e_2
public final class AuthTokens {
    public static final Companion Companion = new Companion();
    public final long expiresAt;
    public final String refreshToken;
    public final String token;

    public static final class $serializer implements c0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.model.AuthTokens", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("token", false);
            pluginGeneratedSerialDescriptor.m("refreshToken", false);
            pluginGeneratedSerialDescriptor.m("expiresAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, AuthTokens authTokens) {
            n_2.f(encoder, "encoder");
            n_2.f(authTokens, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            s0_2 elementEncoder = (s0_2) compositeEncoder;
            elementEncoder.I(serialDescriptor, 0, authTokens.token);
            elementEncoder.I(serialDescriptor, 1, authTokens.refreshToken);
            elementEncoder.G(serialDescriptor, 2, authTokens.expiresAt);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuthTokens) obj);
        }

        @Override // y8.c0_2
        public KSerializer[] childSerializers() {
            h1 stringSerializer = h1.a;
            return new KSerializer[]{stringSerializer, stringSerializer, o0_2.a};
        }

        @Override // y8.c0_2
        public KSerializer[] typeParametersSerializers() {
            return s0_2.j;
        }

        @Override // y8.c0_2, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public AuthTokens deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.o();
            String token = null;
            long expiresAt = 0;
            int seenFields = 0;
            String refreshToken = null;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.n(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    token = compositeDecoder.h(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    refreshToken = compositeDecoder.h(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    expiresAt = compositeDecoder.p(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new i_2(decodeElementIndex);
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new AuthTokens(seenFields, token, refreshToken, expiresAt);
        }
    }

    public AuthTokens(int seenFields, String token, String refreshToken, long expiresAt) {
        // One bit per required field; all three must have been read.
        if (7 == (seenFields & 7)) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
            return;
        }
        f_2.t0(seenFields, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public AuthTokens(String token, String refreshToken, long expiresAt) {
        n_2.f(token, "token");
        n_2.f(refreshToken, "refreshToken");
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokens)) {
            return false;
        }
        AuthTokens authTokens = (AuthTokens) obj;
        if (!n_2.a(this.token, authTokens.token) || !n_2.a(this.refreshToken, authTokens.refreshToken) || this.expiresAt != authTokens.expiresAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.token.hashCode() * 31;
        int combined = HashCodes.combine(this.refreshToken, result, 31);
        long expires = this.expiresAt;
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
