/*
 * Holds a list of Segment items. asText joins their text, sorted by KindComparator(1), with no
 * separators.
 */
package app.model.value;

import app.device.Segment;
import common.KindSelector;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;
import sorting.KindComparator;

public final class SegmentListValue extends SettingsValue {
    public static final KindSelector Companion = new KindSelector(29, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PRIMARY, null, 3);
    public final List segments;

    /**
     * The list is stored as given, and every element must be a Segment for asText to succeed.
     */
    public SegmentListValue(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.segments = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        StringBuilder sb = new StringBuilder();
        // sortedWith returns a new sorted list, so the stored segments keep their own order. An
        // empty list gives "".
        List sorted = CollectionsKt.sortedWith(this.segments, new KindComparator(1));
        for (Object item : sorted) {
            sb.append(((Segment) item).text);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
