/*
 * Wraps a payload of type T with an integer status, and converts it to and from
 * kotlinx.serialization formats. Because the payload type varies, Companion.serializer() takes the
 * serializer for T and builds a new $serializer around it on each call. Each such instance owns
 * its own descriptor, with status as optional element 0 and data as required element 1. Decoding
 * fills a presence mask and passes it to the mask-taking constructor, which requires data and
 * defaults status to 200. Encoding writes status only when the format asks for defaults or the
 * value is not 200, then always writes data through the serializer for T.
 */
package ru.welrovan.core_network.data.api.model;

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
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class BaseResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * Class-level descriptor with the same element layout but no serializer attached; the
     * constructor uses it to report missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final T data;
    public final int status;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core_network.data.api.model.BaseResponse", null, 2);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public static final class $serializer<T> implements GeneratedSerializer {
        private final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Serializer for the payload; it is used to decode and encode element 1 and is reported as
         * the only type-parameter serializer.
         */
        private KSerializer<T> typeSerial0;

        public $serializer(KSerializer<T> typeSerial0) {
            // A null payload serializer is rejected before any descriptor is built.
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // Each instance gets its own descriptor that refers back to this serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core_network.data.api.model.BaseResponse", this, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
            this.typeSerial0 = typeSerial0;
        }

        private final KSerializer<T> getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override // y8.c0_2
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, this.typeSerial0};
        }

        @Override
        public BaseResponse<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder backMemoryData = decoder.beginStructure(descriptor);
            backMemoryData.decodeSequentially();
            T data = null;
            boolean running = true;
            // bit n is set once element n has been read
            int seenFields = 0;
            int status = 0;
            while (running) {
                int backCallback = backMemoryData.decodeElementIndex(descriptor);
                if (backCallback == -1) {
                    running = false;
                } else if (backCallback == 0) {
                    status = backMemoryData.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                } else {
                    if (backCallback != 1) {
                        throw new UnknownFieldException(backCallback);
                    }
                    // The value read so far is passed as the previous value; it is null unless
                    // data already appeared earlier in the input.
                    data = (T) backMemoryData.decodeSerializableElement(descriptor, 1, this.typeSerial0, data);
                    seenFields |= 2;
                }
            }
            backMemoryData.endStructure(descriptor);
            // For example, input with only data yields mask 2, so the check passes and status
            // becomes 200; input with only status yields mask 1 and throws.
            return new BaseResponse<>(seenFields, status, data);
        }

        @Override // y8.c0_2
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override // y8.c0_2
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BaseResponse) o);
        }

        public void serialize(Encoder encoder, BaseResponse<? extends T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
            int status = value.status;
            // status is optional and skipped when it equals its default
            if (encodeDefault || status != 200) {
                output.encodeIntElement(descriptor, 0, status);
            }
            T data = value.data;
            // data has no default, so it is always written, through the payload serializer held by
            // this instance.
            output.encodeSerializableElement(descriptor, 1, typeSerial0, data);
            output.endStructure(descriptor);
        }
    }

    /**
     * data arrives as Object and is cast to T without a runtime check, because T is erased; a
     * wrong type surfaces only where the payload is later used as T.
     */
    public BaseResponse(int seenFields, int status, Object data) {
        // data is required
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.status = 200;
        } else {
            this.status = status;
        }
        this.data = (T) data;
    }

    public static final class Companion {
        public final <T0> KSerializer serializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // A new serializer, with its own descriptor, is built on every call around the given
            // payload serializer.
            return new $serializer<>(typeSerial0);
        }
    }
}
