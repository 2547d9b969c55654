/*
 * Wraps one string as a SettingsValue whose asText returns it unchanged. The companion is a
 * ValueRegistry and the descriptor is PRIMARY with 2.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class LabelValue extends SettingsValue {
    public static final ValueRegistry Companion = new ValueRegistry(4, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 2);
    public final String value;

    public LabelValue(String value) {
        // A null value throws here, so asText never sees null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
