package app.serialization;

import h8.c0_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y8.h1;
import y8.k0_2;

/**
 * Serializer for Map values built by v8.a_2.a, with AnySerializer for the values; all work is
 * delegated to it.
 */
public final class MapSerializer implements KSerializer {

    public static final MapSerializer instance = new MapSerializer();

    public static final k0_2 serializer;
    public static final SerialDescriptor descriptor;

    static {
        v8.a_2.c(c0_2.a);
        k0_2 mapSerializer = v8.a_2.a(h1.a, AnySerializer.instance);
        serializer = mapSerializer;
        // Taken from the built serializer so the descriptor always matches what is encoded.
        descriptor = mapSerializer.c;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return (Map) serializer.deserialize(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a Map; anything else fails with ClassCastException.
        Map map = (Map) value;
        serializer.serialize(encoder, map);
    }
}
