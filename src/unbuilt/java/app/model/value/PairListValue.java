/*
 * Holds a list of ValuePair items. asText concatenates each pair's first and then second, in list
 * order and without separators.
 */
package app.model.value;

import app.device.ValuePair;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;

public final class PairListValue extends SettingsValue {
    public static final ValueRegistry Companion = new ValueRegistry(5, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, FieldType.PAIRED, 1);
    public final List pairs;

    /**
     * The list is kept as given, and every element must be a ValuePair for asText to succeed.
     */
    public PairListValue(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.pairs = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        // For pairs printing as a and 1, then b and 2, the result is "a1b2". An empty list gives
        // "".
        StringBuilder sb = new StringBuilder();
        for (Object item : this.pairs) {
            ValuePair pair = (ValuePair) item;
            sb.append(pair.first).append(pair.second);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
