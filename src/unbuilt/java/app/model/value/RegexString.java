/*
 * Wraps one string setting in a final field and returns it unchanged as its text.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class RegexString extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_1, null, 2);
    /**
     * Type 2 makes ValueFactory.getValueType return this class's DESCRIPTOR.
     */
    public static final ValueFactory DEFAULT = new ValueFactory(2, 0);
    public final String value;

    public RegexString(String value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }
}
