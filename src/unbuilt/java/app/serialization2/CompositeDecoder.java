/*
 * Declares the element-level reads a deserializer makes from a structure. decodeElementIndex
 * chooses which element comes next, the typed methods read a primitive, a string, an inline value
 * or a nested serializable value at a given index, and endStructure closes the structure.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import app.config.PreferenceSet;
import serialization.Deserializer;
import descriptors.ElementSource;

public interface CompositeDecoder {

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * The byte, char, double, float, inline and short reads take an ElementSource rather than a
     * SerialDescriptor, so callers must supply that type for them.
     */
    byte decodeByteElement(ElementSource descriptor, int index);

    char decodeCharElement(ElementSource descriptor, int index);

    double decodeDoubleElement(ElementSource source, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(ElementSource descriptor, int index);

    Decoder decodeInlineElement(ElementSource descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(ElementSource source, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    void flush();

    PreferenceSet getSerializersModule();
}
