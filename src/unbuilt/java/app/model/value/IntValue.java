/*
 * Wraps one int setting in a final field and renders it in decimal.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class IntValue extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_2, null, 1);
    /**
     * Type 1 makes ValueFactory.getValueType return this class's DESCRIPTOR.
     */
    public static final ValueFactory DEFAULT = new ValueFactory(1, 0);
    public final int value;

    public IntValue(int value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        // Example: -7 gives "-7".
        return String.valueOf(Integer.valueOf(this.value).intValue());
    }
}
