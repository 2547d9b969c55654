package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l5.f_2;

import o8.v_2;

import w8.g_2;

import z8.i_2;
import z8.k_2;
import z8.w_2;

/**
 * Serializer for untyped values. Decoding yields raw content or the first successful conversion.
 * Encoding writes known boxed types natively and anything else as text.
 */
public final class AnySerializer implements KSerializer<Object> {
    public static final AnySerializer instance = new AnySerializer();
    public static final g_2 descriptor;

    static {
        SerialDescriptor[] elementDescriptors = new SerialDescriptor[0];
        descriptor = f_2.c("Any", elementDescriptors, androidx.room.b_2.k);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder must be an i_2; any other Decoder fails with ClassCastException.
        w_2 jsonPrimitive = k_2.b(((i_2) decoder).y());
        // When d() holds, the raw content is returned unchanged and no conversion is tried.
        if (jsonPrimitive.d()) {
            return jsonPrimitive.c();
        }
        // Conversions run in a fixed order and the first non-null result wins, so the order
        // decides how ambiguous text is typed.
        Object booleanValue = k_2.a(jsonPrimitive);
        if (booleanValue != null) {
            return booleanValue;
        }
        Object longValue = o8.w_2.g(jsonPrimitive.c());
        if (longValue != null) {
            return longValue;
        }
        Object doubleValue = v_2.e(jsonPrimitive.c());
        return doubleValue != null ? doubleValue : o8.w_2.h(jsonPrimitive.c());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Null goes through encoder.d(). Short, Byte and any type not listed below are written
        // through toString().
        if (value == null) {
            encoder.d();
        } else if (value instanceof String) {
            encoder.encodeString((String) value);
        } else if (value instanceof Integer) {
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
