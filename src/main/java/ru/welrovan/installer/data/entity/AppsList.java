/*
 * Wraps a list of app entries under the key apps, with a serializer in the same generated style.
 * The serializer decodes and encodes the list through one shared ArrayListSerializer of the app
 * item serializer. The list is optional: a record without it yields an empty list, and encoding
 * leaves out an empty list unless the format asks for defaults.
 */
package ru.welrovan.installer.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AppsList {

    public static final Companion Companion = new Companion();

    public final List apps;
    /**
     * Holds the list serializer once, so childSerializers, deserialize and serialize all use the
     * same instance. Index 0 matches the apps element.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(AppItemDto.$serializer.INSTANCE)};

    // Used by the generated serializer: each bit of seen marks a decoded field
    public AppsList(
            int seen,
            List apps
    ) {
        // With no required field the mask is 0, so seen & 0 is always 0 and this branch is never
        // taken.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 marks apps as decoded; without it the list falls back to the shared empty list.
        if ((seen & 1) == 0) {
            this.apps = EmptyList.INSTANCE;
        } else {
            this.apps = apps;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AppsList)) return false;
        final AppsList that = (AppsList) other;
        return Intrinsics.areEqual(apps, that.apps);
    }

    @Override
    public final int hashCode() {
        return apps.hashCode();
    }

    @Override
    public final String toString() {
        return "AppsList(apps=" + apps + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AppsList.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final AppsList.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{AppsList.serializers[0]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AppsList deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            final KSerializer[] childSerializers = AppsList.serializers;
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            List apps = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list decoded so far is passed as the previous value, for the decoder
                        // to use if the apps key appears again.
                        apps = (List) input
                                .decodeSerializableElement(descriptor, 0, childSerializers[0], apps);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 exists, so any other index is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new AppsList(seen, apps);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppsList) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, AppsList value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // For example, an empty apps list with default encoding off writes an empty structure,
            // and decoding that gives back an empty list through the constructor's default branch.
            boolean force = output.shouldEncodeElementDefault(descriptor, 0)
                    || !Intrinsics.areEqual(value.apps, EmptyList.INSTANCE);
            if (force) {
                output.encodeSerializableElement(descriptor, 0, AppsList.serializers[0], value.apps);
            }
            output.endStructure(descriptor);
        }

        static {
            AppsList.$serializer instance = new AppsList.$serializer();
            INSTANCE = instance;
            descriptor = new PluginGeneratedSerialDescriptor (
                    "ru.welrovan.installer.data.entity.AppsList", instance, 1);
            // A single optional element at index 0. Its optionality is what lets input without
            // apps decode without a missing-field error.
            descriptor.addElement("apps", true);
        }
    }
}
