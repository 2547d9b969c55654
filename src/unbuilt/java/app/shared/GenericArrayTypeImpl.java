/*
 * Runtime GenericArrayType built from a single component type, printed as the component type's
 * rendering followed by "[]".
 */
package app.shared;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality accepts any GenericArrayType, not only this class, and hands the comparison to
        // a helper. hashCode uses only the component type.
        return other instanceof GenericArrayType && com.bumptech.glide.f_2.O(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.f_2.u0(componentType) + "[]";
    }
}
