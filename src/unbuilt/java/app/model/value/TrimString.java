/*
 * Wraps one string setting in a final field and returns it unchanged as its text.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class TrimString extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_2, null, 2);
    /**
     * Type 9 makes SettingsParser.getValueType return this class's DESCRIPTOR.
     */
    public static final SettingsParser DEFAULT = new SettingsParser(9, 0);
    public final String value;

    public TrimString(String value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }
}
