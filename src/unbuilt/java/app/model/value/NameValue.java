/*
 * Wraps one string as a SettingsValue whose asText returns it unchanged, with a PRIMARY descriptor
 * carrying 2.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class NameValue extends SettingsValue {
    /**
     * Kind 13 passes the range check in TypedRegistry. currentDescriptor sends it to its default
     * branch, which returns this class's own descriptor.
     */
    public static final TypedRegistry Companion = new TypedRegistry(13, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 2);
    public final String value;

    public NameValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
