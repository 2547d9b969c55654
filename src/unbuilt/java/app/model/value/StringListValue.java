/*
 * Holds a list of strings. asText concatenates them in list order with no separator, so ["ab",
 * "c"] becomes "abc".
 */
package app.model.value;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;
import support.KindRegistry;

public final class StringListValue extends SettingsValue {
    public static final KindRegistry Companion = new KindRegistry(29, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 2);
    public final List parts;

    /**
     * Each element is cast to String in asText, so a non-String element throws ClassCastException
     * there, not here.
     */
    public StringListValue(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.parts = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        StringBuilder sb = new StringBuilder();
        for (Object part : this.parts) {
            sb.append((String) part);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
