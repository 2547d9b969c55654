/*
 * Wraps one string setting in a final field and returns it unchanged, null included, from
 * asString; construction does no parsing or checking.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class RangeString extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_1, ValueKind.V_2, 2);
    public static final TypedRegistry DEFAULT = new TypedRegistry(9, 0);
    public final String value;

    public RangeString(String value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }
}
