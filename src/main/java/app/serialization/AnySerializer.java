/*
 * Converts between JSON primitives and plain Java values for kotlinx.serialization. deserialize
 * reads one element from a JsonDecoder and tries String, Boolean, Long and then Double in that
 * order. serialize maps the value's runtime type to the matching Encoder call. The shared
 * descriptor is an empty class descriptor named "Any", so formats see no element structure behind
 * it.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;



import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnySerializer implements KSerializer<Object> {
    public static final AnySerializer instance = new AnySerializer();
    public static final SerialDescriptor descriptor;

    static {
        SerialDescriptor[] elementDescriptors = new SerialDescriptor[0];
        // The builder lambda adds nothing, so the descriptor has zero elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Any", elementDescriptors, builder -> Unit.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder must be a JsonDecoder; any other Decoder fails with ClassCastException.
        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(((JsonDecoder) decoder).decodeJsonElement());
        // For a JSON string, the raw content is returned unchanged and no conversion is tried.
        if (jsonPrimitive.isString()) {
            return jsonPrimitive.getContent();
        }
        // Only a true or false literal yields a Boolean here; numbers fall through to the numeric
        // attempts.
        Object booleanValue = JsonElementKt.getBooleanOrNull(jsonPrimitive);
        if (booleanValue != null) {
            return booleanValue;
        }
        // Integers come back as Long even if they fit in an int. For example, content 42 gives
        // 42L, while 4.5 fails here and becomes the Double 4.5 below.
        Object longValue = StringsKt.toLongOrNull(jsonPrimitive.getContent());
        if (longValue != null) {
            return longValue;
        }
        Object doubleValue = StringsKt.toDoubleOrNull(jsonPrimitive.getContent());
        // Content that parses as neither is returned as text. For example, a JSON null has content
        // "null", fails every test above and comes back as the string "null".
        return doubleValue != null ? doubleValue : jsonPrimitive.getContent();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Null goes through encoder.encodeNull(). Short, Byte and any type not listed below are written
        // through toString().
        if (value == null) {
            encoder.encodeNull();
        } else if (value instanceof String) {
            encoder.encodeString((String) value);
        } else if (value instanceof Integer) {
            // Integer is written as an int but read back as a Long, so a round trip of 7 yields
            // 7L.
            encoder.encodeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            encoder.encodeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            encoder.encodeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            encoder.encodeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            encoder.encodeBoolean(((Boolean) value).booleanValue());
        } else {
            encoder.encodeString(value.toString());
        }
    }
}
