package ru.welrovan.auth.data.api.websso;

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

@e_2
public final class WebSSOAuthRequest {
    public static final Companion Companion = new Companion();
    public final String code;

    public WebSSOAuthRequest(String str) {
        n_2.f(str, "code");
        this.code = str;
    }

    public static final class $serializer implements c0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.websso.WebSSOAuthRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public void serialize(Encoder encoder, WebSSOAuthRequest webSSOAuthRequest) {
            n_2.f(encoder, "encoder");
            n_2.f(webSSOAuthRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            b_2 compositeEncoder = encoder.a(serialDescriptor);
            ((s0_2) compositeEncoder).I(serialDescriptor, 0, webSSOAuthRequest.code);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WebSSOAuthRequest) obj);
        }

        @Override // y8.c0_2
        public KSerializer[] childSerializers() {
            return new KSerializer[]{h1.a};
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
        public WebSSOAuthRequest deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 compositeDecoder = decoder.a(serialDescriptor);
            compositeDecoder.o();
            boolean decoding = true;
            int seenFields = 0;
            String code = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.n(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    code = compositeDecoder.h(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    throw new i_2(decodeElementIndex);
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new WebSSOAuthRequest(seenFields, code);
        }
    }

    public WebSSOAuthRequest(int seenFields, String code) {
        // Bit 0 marks the required "code" field as read.
        if (1 == (seenFields & 1)) {
            this.code = code;
        } else {
            f_2.t0(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
