/*
 * Holds one app entry: name, package, description, icon and download addresses, an optional folder
 * and version data, plus a kotlinx.serialization serializer in generated style. Decoding walks
 * element indices and records each decoded field as a bit in a seen mask, which it passes to the
 * constructor. The constructor rejects records lacking any of the first five fields and fills
 * defaults for the last three. Encoding always writes the five required strings and writes the
 * optional ones only when they differ from their defaults or the format asks for defaults. The
 * descriptor's element order fixes the indices both directions rely on.
 */
package ru.welrovan.installer.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppItemDto {

    public static final Companion Companion = new Companion();

    public final String downloadURL;

    public final String iconImgURL;

    public final String name;

    public final String packageName;

    public final String description;

    /**
     * Nullable; null when the input has no folder key.
     */
    public final String folder;

    public final String versionName;

    /**
     * 0 when the input has no versionCode key.
     */
    public final long versionCode;

    // Used by the generated serializer: each bit of seen marks a decoded field
    public AppItemDto(
            final int seen,
            final String name,
            final String packageName,
            final String description,
            final String iconImgURL,
            final String downloadURL,
            final String folder,
            final long versionCode,
            final String versionName
    ) {
        // Mask 31 covers bits 0 to 4, the required fields name through downloadURL. For example,
        // seen = 23 (binary 10111) lacks bit 3, so iconImgURL is reported missing and construction
        // stops.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, AppItemDto.$serializer.INSTANCE.getDescriptor());
            // The throw null ends this branch, so the final fields need no assignment on it.
            throw null;
        }
        this.name = name;
        this.packageName = packageName;
        this.description = description;
        this.iconImgURL = iconImgURL;
        this.downloadURL = downloadURL;
        // Bits 5 to 7 (32, 64, 128) mark the optional fields. A missing one takes its default:
        // null folder, version code 0, empty version name.
        if ((seen & 0x20) == 0) {
            this.folder = null;
        } else {
            this.folder = folder;
        }
        if ((seen & 0x40) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen & 0x80) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AppItemDto)) return false;
        final AppItemDto that = (AppItemDto) other;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(iconImgURL, that.iconImgURL)) return false;
        if (!Intrinsics.areEqual(downloadURL, that.downloadURL)) return false;
        if (!Intrinsics.areEqual(folder, that.folder)) return false;
        if (versionCode != that.versionCode) return false;
        return Intrinsics.areEqual(versionName, that.versionName);
    }

    @Override
    public final int hashCode() {
        // Every field except folder is dereferenced directly, so this assumes they are non-null.
        // Decoded instances meet this because required strings come from decodeStringElement and
        // versionName defaults to an empty string.
        int result = name.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + iconImgURL.hashCode();
        result = 31 * result + downloadURL.hashCode();
        result = 31 * result + (folder != null ? folder.hashCode() : 0);
        // The long is folded into an int by XOR of its high and low 32 bits, the same rule
        // Long.hashCode uses.
        result = 31 * result +
                ((int) ((versionCode >>> 32) ^ versionCode));
        result = 31 * result + versionName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AppItemDto(name=" + name
                + ", packageName=" + packageName
                + ", description=" + description
                + ", iconImgURL=" + iconImgURL
                + ", downloadURL=" + downloadURL
                + ", folder=" + folder
                + ", versionCode=" + versionCode
                + ", versionName=" + versionName
                + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AppItemDto.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final AppItemDto.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches descriptor indices 0 to 7, and only the folder entry is wrapped as
            // nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AppItemDto deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String name = null;
            String packageName = null;
            String description = null;
            String iconImgURL = null;
            String downloadURL = null;
            String folder = null;
            String versionName = null;
            long versionCode = 0L;

            // Elements are read in whatever order the decoder yields until it returns -1 for the
            // end of the structure. Each branch stores the value and sets the bit for its index;
            // for example, index 6 sets 64.
            while (reading) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        packageName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        iconImgURL = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        downloadURL = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The current folder value is passed as the previous value, for the
                        // decoder to use if the key appears again.
                        folder = (String) input
                                .decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, folder);
                        seen |= 32;
                        break;
                    case 6:
                        versionCode = input.decodeLongElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        versionName = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Missing required fields are detected in the constructor from the seen mask, not in
            // this method.
            return new AppItemDto(
                    seen, name, packageName, description, iconImgURL, downloadURL, folder, versionCode, versionName
            );
        }

        @Override
        public void serialize(Encoder encoder, Object o1) {
                // Bridges the untyped interface method to the typed overload below; a value of
                // another type fails the cast.
                serialize(encoder, (AppItemDto)o1);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            AppItemDto.$serializer instance = new AppItemDto.$serializer();
            INSTANCE = instance;
            // The element count 8 and the order of the addElement calls define indices 0 to 7. The
            // boolean marks the last three as optional, which is what lets decoding omit them.
            descriptor = new PluginGeneratedSerialDescriptor (
                    "ru.welrovan.installer.data.entity.AppItemDto", instance, 8);
            descriptor.addElement("name", false);
            descriptor.addElement("packageName", false);
            descriptor.addElement("description", false);
            descriptor.addElement("iconImgURL", false);
            descriptor.addElement("downloadURL", false);
            descriptor.addElement("folder", true);
            descriptor.addElement("versionCode", true);
            descriptor.addElement("versionName", true);
        }

        public void serialize(Encoder encoder, AppItemDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.name);
            output.encodeStringElement(descriptor, 1, value.packageName);
            output.encodeStringElement(descriptor, 2, value.description);
            output.encodeStringElement(descriptor, 3, value.iconImgURL);
            output.encodeStringElement(descriptor, 4, value.downloadURL);
            // Optional fields equal to their defaults are skipped unless the format requests
            // defaults. A round trip still restores them through the constructor's default
            // branches.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.folder != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.folder);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.versionCode != 0L) {
                output.encodeLongElement(descriptor, 6, value.versionCode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.versionName, "")) {
                output.encodeStringElement(descriptor, 7, value.versionName);
            }
            output.endStructure(descriptor);
        }
    }
}
