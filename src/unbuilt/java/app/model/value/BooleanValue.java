/*
 * Wraps one boolean setting in a final field and renders it as text.
 */
package app.model.value;

import app.model.kind.ValueKind;

public final class BooleanValue extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_1, null, 2);
    /**
     * Type 6 makes ValueFactory.getValueType return this class's DESCRIPTOR.
     */
    public static final ValueFactory DEFAULT = new ValueFactory(6, 0);
    public final boolean value;

    public BooleanValue(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        // Gives "true" or "false".
        return String.valueOf(Boolean.valueOf(this.value).booleanValue());
    }
}
