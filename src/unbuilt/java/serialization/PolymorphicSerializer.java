/*
 * Serializer tied to a base class whose descriptor is built lazily on the first getDescriptor
 * call. It uses publication mode, so concurrent first calls may each compute a descriptor, but all
 * callers then see one value.
 */
package serialization;

import androidx.room.n0_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

import collections.EmptyList;

import core.Lazy;
import core.LazyFactory;
import core.LazyThreadSafetyMode;

import internal.ClassReference;

import reflect.KClass;

import serialinternal.AbstractSerializer;

public final class PolymorphicSerializer extends AbstractSerializer {
    public final KClass baseClass;
    /**
     * No annotations are attached, so the shared empty list is used.
     */
    public final EmptyList annotations = EmptyList.INSTANCE;
    public final Lazy descriptor = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new n0_2(this, 12));

    public PolymorphicSerializer(ClassReference classReference) {
        this.baseClass = classReference;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
    }
}
