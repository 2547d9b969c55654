/*
 * Wraps one string as a SECONDARY SettingsValue whose asText returns it unchanged. The companion
 * is a KindDispatcher and the descriptor carries 2.
 */
package app.model.value;

import helpers.KindDispatcher;
import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class TitleValue extends SettingsValue {
    public static final KindDispatcher Companion = new KindDispatcher(29, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.SECONDARY, null, 2);
    public final String value;

    public TitleValue(String value) {
        // A null value throws here, so asText never returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return this.value;
    }
}
