/*
 * Wraps one string setting in a final field and returns it unchanged as its text.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class EqualsString extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_1, null, 2);
    /**
     * Type 8 makes SettingsParser.getValueType return this class's DESCRIPTOR.
     */
    public static final SettingsParser DEFAULT = new SettingsParser(8, 0);
    public final String value;

    public EqualsString(String value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }
}
