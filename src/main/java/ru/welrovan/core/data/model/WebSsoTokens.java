/*
 * Holds an access and refresh token pair with two long time values, and converts it to and from
 * kotlinx.serialization formats. The $serializer descriptor lists accessToken, refreshToken and
 * expires as required elements 0 to 2, and expiresAt as optional element 3. Decoding collects the
 * elements into locals and a presence bit mask, then calls the mask-taking constructor. That
 * constructor throws if any of the first three elements is absent and sets expiresAt to
 * System.currentTimeMillis() when its bit is clear. Encoding always writes the three required
 * elements and writes expiresAt only when the format wants defaults or the value differs from the
 * current clock reading.
 */
package ru.welrovan.core.data.model;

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
public final class WebSsoTokens {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final long expires;
    public final long expiresAt;
    public final String refreshToken;

    /**
     * The mask uses bit n for element n: input with all four elements yields 15 and keeps the
     * decoded expiresAt, while input without expiresAt yields 7, passes the check, and takes the
     * clock time at the moment of construction.
     */
    public WebSsoTokens(int seenFields, String accessToken, String refreshToken, long expires, long expiresAt) {
        // the first three elements are required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expires = expires;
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
        // The token strings are compared through Intrinsics.areEqual, which treats two nulls as
        // equal, and the two longs are compared by value.
        return Intrinsics.areEqual(this.accessToken, webSsoTokens.accessToken) && Intrinsics.areEqual(this.refreshToken, webSsoTokens.refreshToken) && this.expires == webSsoTokens.expires && this.expiresAt == webSsoTokens.expiresAt;
    }

    @Override
    public int hashCode() {
        // The hash is ((access*31 + refresh)*31 + fold(expires))*31 + fold(expiresAt), where fold
        // xors the high and low 32 bits of a long, the same folding Long.hashCode uses.
        int hash = ((this.accessToken.hashCode() * 31) + this.refreshToken.hashCode()) * 31;
        long expires = this.expires;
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

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core.data.model.WebSsoTokens", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("accessToken", false);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            pluginGeneratedSerialDescriptor.addElement("expires", false);
            // The true flag makes expiresAt optional; this lets input omit it and lets serialize
            // skip it.
            pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // y8.c0_2
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            // Two string serializers followed by two long serializers, matching element indices 0
            // to 3.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public WebSsoTokens deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder backMemoryData = decoder.beginStructure(descriptor2);
            backMemoryData.decodeSequentially();
            // The locals start at null or 0 and keep those values for any element that is absent;
            // the constructor's mask check decides whether an absence is allowed.
            String accessToken = null;
            String refreshToken = null;
            long expires = 0;
            long expiresAt = 0;
            boolean running = true;
            // bit n is set once element n has been read
            int seenFields = 0;
            while (running) {
                int backCallback = backMemoryData.decodeElementIndex(descriptor2);
                if (backCallback == -1) {
                    running = false;
                } else if (backCallback == 0) {
                    accessToken = backMemoryData.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                } else if (backCallback == 1) {
                    refreshToken = backMemoryData.decodeStringElement(descriptor2, 1);
                    seenFields |= 2;
                } else if (backCallback == 2) {
                    expires = backMemoryData.decodeLongElement(descriptor2, 2);
                    seenFields |= 4;
                } else {
                    if (backCallback != 3) {
                        // Indices beyond 3 are rejected instead of ignored.
                        throw new UnknownFieldException(backCallback);
                    }
                    expiresAt = backMemoryData.decodeLongElement(descriptor2, 3);
                    seenFields |= 8;
                }
            }
            backMemoryData.endStructure(descriptor2);
            // For example, input holding only accessToken and refreshToken gives mask 3; 3 & 7 is
            // not 7, so the constructor throws over the missing expires.
            return new WebSsoTokens(seenFields, accessToken, refreshToken, expires, expiresAt);
        }

        @Override // y8.c0_2
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // y8.c0_2
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WebSsoTokens) o);
        }

        public void serialize(Encoder encoder, WebSsoTokens value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder samplePackMeta = encoder.beginStructure(descriptor2);
            CompositeEncoder output = samplePackMeta;
            output.encodeStringElement(descriptor2, 0, value.accessToken);
            output.encodeStringElement(descriptor2, 1, value.refreshToken);
            output.encodeLongElement(descriptor2, 2, value.expires);
            // This reports whether the format wants optional elements written even when they hold
            // their default.
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor2, 3);
            // The default compared against is a fresh clock reading, so a value set even one
            // millisecond earlier differs from it and is written; expiresAt is dropped only when
            // encodeDefault is false and the millisecond matches.
            long expiresAt = value.expiresAt;
            // expiresAt is optional and skipped when it equals its default
            if (encodeDefault || expiresAt != System.currentTimeMillis()) {
                output.encodeLongElement(descriptor2, 3, expiresAt);
            }
            samplePackMeta.endStructure(descriptor2);
        }
    }
}
