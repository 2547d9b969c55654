package ru.welrovan.core.data.model;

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
import y8.h0_2;

/**
 * Value class holding two int insets. equals and hashCode both use both fields, and it serializes
 * as two required int elements in the order topInset, bottomInset.
 */
@e_2
public final class InsetsModel {
    public static final Companion Companion = new Companion();
    public final int bottomInset;
    public final int topInset;

    public InsetsModel(int topInset, int bottomInset) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsModel)) {
            return false;
        }
        InsetsModel insetsModel = (InsetsModel) obj;
        return this.topInset == insetsModel.topInset && this.bottomInset == insetsModel.bottomInset;
    }

    @Override
    public int hashCode() {
        // Example: topInset 10 and bottomInset 20 give 10 * 31 + 20 = 330. Instances that are
        // equal always produce the same hash.
        return (this.topInset * 31) + this.bottomInset;
    }

    @Override
    public String toString() {
        return "InsetsModel(topInset=" + this.topInset + ", bottomInset=" + this.bottomInset + ")";
    }

    public static final class $serializer implements c0_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This element order fixes indices 0 and 1, which deserialize, serialize and
            // childSerializers all rely on. Reordering one without the others would swap the
            // fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.core.data.model.InsetsModel", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("topInset", false);
            pluginGeneratedSerialDescriptor.m("bottomInset", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // y8.c0_2
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> intSerializer = h0_2.a;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public InsetsModel deserialize(Decoder decoder) {
            n_2.f(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 backMemoryData = decoder.a(descriptor2);
            backMemoryData.o();
            boolean running = true;
            // bit n is set once element n has been read
            int seenFields = 0;
            int topInset = 0;
            int bottomInset = 0;
            // Elements may arrive in any order. Index -1 ends the loop, and any index other than 0
            // or 1 throws i_2.
            while (running) {
                int backCallback = backMemoryData.n(descriptor2);
                if (backCallback == -1) {
                    running = false;
                } else if (backCallback == 0) {
                    topInset = backMemoryData.A(descriptor2, 0);
                    seenFields |= 1;
                } else {
                    if (backCallback != 1) {
                        throw new i_2(backCallback);
                    }
                    bottomInset = backMemoryData.A(descriptor2, 1);
                    seenFields |= 2;
                }
            }
            backMemoryData.b(descriptor2);
            // The seenFields constructor checks that both elements arrived, so the 0 defaults
            // above never end up in a returned object.
            return new InsetsModel(seenFields, topInset, bottomInset);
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
            serialize(encoder, (InsetsModel) o);
        }

        public void serialize(Encoder encoder, InsetsModel value) {
            n_2.f(encoder, "encoder");
            n_2.f(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 samplePackMeta = encoder.a(descriptor2);
            s0_2 output = (s0_2) samplePackMeta;
            output.F(0, value.topInset, descriptor2);
            output.F(1, value.bottomInset, descriptor2);
            samplePackMeta.b(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask 3 covers bits 0 and 1. If the check fails, this constructor never returns normally,
     * because the throw null raises a NullPointerException if t0 returns.
     */
    public InsetsModel(int seenFields, int topInset, int bottomInset) {
        // both elements are required
        if (3 != (seenFields & 3)) {
            f_2.t0(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }
}
