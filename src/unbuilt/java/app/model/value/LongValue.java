/*
 * Wraps a primitive long as a SettingsValue. asText gives its decimal form through String.valueOf,
 * so -42 becomes "-42"; no null check is needed.
 */
package app.model.value;

import schema.FieldType;

public final class LongValue extends SettingsValue {
    public static final ValueRegistry Companion = new ValueRegistry(12, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 1);
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        return String.valueOf(this.value);
    }
}
