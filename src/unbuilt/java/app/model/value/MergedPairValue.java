/*
 * Holds a list of ValuePair items as a PAIRED SettingsValue. Its text is built from the pairs in
 * comparator order rather than in list order.
 */
package app.model.value;

import app.device.ValuePair;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import schema.FieldType;
import sorting.KindComparator;

public final class MergedPairValue extends SettingsValue {
    public static final TypedRegistry Companion = new TypedRegistry(6, 0);
    public static final ValueDescriptor descriptor = new ValueDescriptor(FieldType.PAIRED, null, 1);
    public final List pairs;

    /**
     * The list reference is stored as given. Its elements must be ValuePair, or asText fails on
     * the cast.
     */
    public MergedPairValue(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.pairs = value;
    }

    @Override // app.model.value.SettingsValue
    public final String asText() {
        StringBuilder sb = new StringBuilder();
        // Joins each pair's first and second into one string. For a List, collectionSizeOrDefault
        // returns its size, so the buffer is sized exactly.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.pairs, 10));
        for (Object item : this.pairs) {
            ValuePair pair = (ValuePair) item;
            arrayList.add(pair.first + pair.second);
        }
        // Sorts the joined strings with KindComparator(2) into a new list and concatenates them
        // without separators. An empty list yields "".
        for (Object part : CollectionsKt.sortedWith(arrayList, new KindComparator(2))) {
            sb.append((String) part);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
