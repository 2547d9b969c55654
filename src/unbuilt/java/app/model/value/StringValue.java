/*
 * Wraps one string as a SettingsValue whose asText returns it unchanged. The companion is a
 * KindRegistry and the descriptor is PRIMARY with 2.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;
import support.KindRegistry;

public final class StringValue extends SettingsValue {
    public static final KindRegistry Companion = new KindRegistry(28, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 2);
    public final String value;

    public StringValue(String value) {
        // A null value throws here, so asText never returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
