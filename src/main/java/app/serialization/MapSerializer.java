/*
 * Adapts a kotlinx map serializer with String keys and AnySerializer values to the raw KSerializer
 * interface, so a Map of string keys to mixed primitive values can be read and written. The static
 * block builds the delegate once, and every instance shares it and its descriptor.
 */
package app.serialization;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Map values built by BuiltinSerializersKt.MapSerializer, with AnySerializer for the values; all work is
 * delegated to it.
 */
public final class MapSerializer implements KSerializer {

    public static final MapSerializer instance = new MapSerializer();

    public static final LinkedHashMapSerializer serializer;
    public static final SerialDescriptor descriptor;

    static {
        // The returned String serializer is discarded; the map below uses
        // StringSerializer.INSTANCE directly.
        BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        // The cast relies on MapSerializer returning a LinkedHashMapSerializer, so decoded maps
        // keep the key order of the input.
        LinkedHashMapSerializer mapSerializer = (LinkedHashMapSerializer) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, AnySerializer.instance);
        serializer = mapSerializer;
        descriptor = mapSerializer.getDescriptor();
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
        // A value that is not a Map fails here with ClassCastException before anything is written.
        Map map = (Map) value;
        serializer.serialize(encoder, map);
    }
}
