/*
 * Wraps one string as a SECONDARY SettingsValue whose asText returns it unchanged.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class TextValue extends SettingsValue {
    /**
     * Kind 0 lies outside the kept ranges and so stays 0. Case 0 of currentDescriptor returns this
     * class's descriptor.
     */
    public static final TypedRegistry Companion = new TypedRegistry(0, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.SECONDARY, null, 1);
    public final String value;

    public TextValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
