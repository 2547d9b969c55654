/*
 * Static helpers that append elements to a collection, taking them either from an Iterable or from
 * an array.
 */
package collections;

import internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CollectionAddersKt extends MutableListCore {
    public static final void addAllTo(Iterable elements, AbstractCollection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection goes through one bulk addAll call; any other Iterable is walked element by
        // element.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    public static final void addAllArray(ArrayList arrayList, Object[] elements) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Wraps the array as a list first so that ArrayList can add it in a single bulk call.
        arrayList.addAll(ArraysUtilsKt.asList(elements));
    }
}
