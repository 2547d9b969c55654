/*
 * Wraps one string as a SettingsValue whose asText returns it unchanged. The companion is a
 * ValueKindRegistry and the descriptor is PRIMARY with 3.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class KeyValue extends SettingsValue {
    public static final ValueKindRegistry Companion = new ValueKindRegistry(5, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 3);
    public final String value;

    public KeyValue(String value) {
        // A null value throws here, so asText never sees null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
