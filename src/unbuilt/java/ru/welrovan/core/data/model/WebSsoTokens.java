package ru.welrovan.core.data.model;

import a9.z_2;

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

import app.serialization2.a_2;
import app.serialization2.b_2;

import y8.c0_2;
import y8.h1;
import y8.o0_2;

/**
 * A pair of tokens with two long timestamps. When decoding, accessToken, refreshToken and expires
 * are required and expiresAt is optional.
 */
@e_2
public final class WebSsoTokens {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final long expires;
    public final long expiresAt;
    public final String refreshToken;

    public WebSsoTokens(int seenFields, String accessToken, String refreshToken, long expires, long expiresAt) {
        // the first three elements are required
        if (7 != (seenFields & 7)) {
            f_2.t0(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expires = expires;
        // A missing expiresAt (bit value 8 clear) takes the clock reading at decode time. Two
        // decodes of the same input without it can therefore give unequal objects.
        if ((seenFields & 8) == 0) {
            this.expiresAt = System.currentTimeMillis();
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSsoTokens)) {
            return false;
        }
        WebSsoTokens webSsoTokens = (WebSsoTokens) obj;
        return n_2.a(this.accessToken, webSsoTokens.accessToken) && n_2.a(this.refreshToken, webSsoTokens.refreshToken) && this.expires == webSsoTokens.expires && this.expiresAt == webSsoTokens.expiresAt;
    }

    @Override
    public int hashCode() {
        int hash = z_2.f(this.refreshToken, this.accessToken.hashCode() * 31, 31);
        long expires = this.expires;
        // Each long is folded into an int by XOR of its high and low 32 bits. For example, expires
        // = 0x1_0000_0005 folds to 1 ^ 5 = 4.
        int result = (hash + ((int) (expires ^ (expires >>> 32)))) * 31;
        long expiresAt = this.expiresAt;
        return result + ((int) ((expiresAt >>> 32) ^ expiresAt));
    }

    @Override
    public String toString() {
        return "WebSsoTokens(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expires=" + this.expires + ", expiresAt=" + this.expiresAt + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements c0_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 to 3 follow this order. The true flag on expiresAt marks it optional,
            // which matches the bit value 8 test in the decoding constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core.data.model.WebSsoTokens", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("accessToken", false);
            pluginGeneratedSerialDescriptor.m("refreshToken", false);
            pluginGeneratedSerialDescriptor.m("expires", false);
            pluginGeneratedSerialDescriptor.m("expiresAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // y8.c0_2
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> stringSerializer = h1.a;
            return new KSerializer[]{stringSerializer, stringSerializer, o0_2.a, o0_2.a};
        }

        @Override
        public WebSsoTokens deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 backMemoryData = decoder.a(descriptor2);
            backMemoryData.o();
            // These stay null only if their elements are absent, and in that case the mask check
            // in the constructor rejects the input.
            String accessToken = null;
            String refreshToken = null;
            long expires = 0;
            long expiresAt = 0;
            boolean running = true;
            // bit n is set once element n has been read
            int seenFields = 0;
            while (running) {
                int backCallback = backMemoryData.n(descriptor2);
                if (backCallback == -1) {
                    running = false;
                } else if (backCallback == 0) {
                    accessToken = backMemoryData.h(descriptor2, 0);
                    seenFields |= 1;
                } else if (backCallback == 1) {
                    refreshToken = backMemoryData.h(descriptor2, 1);
                    seenFields |= 2;
                } else if (backCallback == 2) {
                    expires = backMemoryData.p(descriptor2, 2);
                    seenFields |= 4;
                } else {
                    // Index -1 stops the loop, and anything outside 0 to 3 throws i_2.
                    if (backCallback != 3) {
                        throw new i_2(backCallback);
                    }
                    expiresAt = backMemoryData.p(descriptor2, 3);
                    seenFields |= 8;
                }
            }
            backMemoryData.b(descriptor2);
            return new WebSsoTokens(seenFields, accessToken, refreshToken, expires, expiresAt);
        }

        @Override // y8.c0_2
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // y8.c0_2
        public KSerializer<?>[] typeParametersSerializers() {
            return s0_2.j;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WebSsoTokens) o);
        }

        public void serialize(Encoder encoder, WebSsoTokens value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 samplePackMeta = encoder.a(descriptor2);
            s0_2 output = (s0_2) samplePackMeta;
            output.I(descriptor2, 0, value.accessToken);
            output.I(descriptor2, 1, value.refreshToken);
            output.G(descriptor2, 2, value.expires);
            // The default is compared with a fresh clock reading. So expiresAt is left out only
            // when encodeDefault is false and the value equals the current millisecond, and
            // decoding then fills in its own time.
            boolean encodeDefault = output.r(descriptor2);
            long expiresAt = value.expiresAt;
            // expiresAt is optional and skipped when it equals its default
            if (encodeDefault || expiresAt != System.currentTimeMillis()) {
                output.G(descriptor2, 3, expiresAt);
            }
            samplePackMeta.b(descriptor2);
        }
    }
}
