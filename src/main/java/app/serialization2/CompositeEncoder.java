/*
 * Declares the calls for writing a structure's elements: encoding one element with a given
 * serializer, asking whether an element at its default value should be written, and ending the
 * structure.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeEncoder {

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
