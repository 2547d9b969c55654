/*
 * Wraps one string as a SettingsValue whose asText returns it unchanged. The companion is a
 * ValueKindRegistry and the descriptor is PRIMARY with 2.
 */
package app.model.value;

import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class TokenValue extends SettingsValue {
    public static final ValueKindRegistry Companion = new ValueKindRegistry(13, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 2);
    public final String value;

    public TokenValue(String value) {
        // A null value throws here, so asText never returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
