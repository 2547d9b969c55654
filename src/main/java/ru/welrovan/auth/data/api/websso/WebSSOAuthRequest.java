/*
 * Wraps a single required string, code, as a kotlinx.serialization type along with its serializer.
 * The nested serializer writes the value as a one-element structure. It reads the value back by
 * looping over the element indices the decoder reports and recording each field it sees in a bit
 * mask. The mask-taking constructor then either stores the value or raises a missing-field error,
 * and the companion hands out the one serializer instance.
 */
package ru.welrovan.auth.data.api.websso;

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

@Serializable
public final class WebSSOAuthRequest {
    /**
     * Lets callers obtain the serializer through Companion.serializer() instead of referring to
     * the nested class directly.
     */
    public static final Companion Companion = new Companion();
    public final String code;

    /**
     * Rejects a null code with an exception before storing it.
     */
    public WebSSOAuthRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }

    /**
     * Singleton serializer whose descriptor lists one element, index 0 named "code" and marked
     * non-optional, which is what lets a missing field be detected.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.websso.WebSSOAuthRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes code as element 0 between beginStructure and endStructure; the index has to match
         * the order the descriptor added elements in.
         */
        public void serialize(Encoder encoder, WebSSOAuthRequest webSSOAuthRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(webSSOAuthRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, webSSOAuthRequest.code);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge that casts its argument, so any other object type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WebSSOAuthRequest) obj);
        }

        /**
         * One child serializer per descriptor element, in index order.
         */
        @Override // y8.c0_2
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public WebSSOAuthRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            String code = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Validation happens in the constructor: an input with no fields leaves seenFields at
            // 0, so it raises a missing-field error instead of building an object with a null
            // code.
            return new WebSSOAuthRequest(seenFields, code);
        }
    }

    /**
     * Called from deserialize; it trusts the mask rather than checking code for null itself.
     */
    public WebSSOAuthRequest(int seenFields, String code) {
        // Bit 0 marks the required "code" field as read.
        if (1 == (seenFields & 1)) {
            this.code = code;
        } else {
            // Passes the seen bits and the required mask 1 so the error can name the absent field
            // from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
