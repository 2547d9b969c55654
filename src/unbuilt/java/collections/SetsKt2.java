/*
 * Builds the union of two sets as a new insertion-ordered LinkedHashSet, with the left set's
 * elements first.
 */
package collections;

import internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import collections.p0_2;

public class SetsKt2 extends p0_2 {
    public static final LinkedHashSet plus(Set set, Set elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Number number = elements.size();
        // Sizes for both sets with no overlap; for example, 3 and 4 elements give 7 before
        // mapCapacity adjusts it.
        int size = number != null ? set.size() + number.intValue() : set.size() * 2;
        int capacity = MapsKt2.mapCapacity(size);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
        linkedHashSet.addAll(set);
        // Elements already present from the left set keep their first position and are not
        // duplicated.
        CollectionAddersKt.addAllTo(elements, linkedHashSet);
        return linkedHashSet;
    }
}
