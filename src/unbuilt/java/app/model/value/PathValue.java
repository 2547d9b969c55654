/*
 * Wraps one string as a SECONDARY SettingsValue whose asText returns it unchanged.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class PathValue extends SettingsValue {
    /**
     * Kind 5 survives the TypedRegistry range check, and case 5 of currentDescriptor returns this
     * class's descriptor.
     */
    public static final TypedRegistry Companion = new TypedRegistry(5, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.SECONDARY, null, 1);
    public final String value;

    public PathValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
