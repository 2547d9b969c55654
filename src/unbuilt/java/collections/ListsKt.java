/*
 * List helpers for the last valid index, a list built from varargs, and the error thrown when an
 * index counter overflows.
 */
package collections;

import internal.Intrinsics;

import java.util.List;

public class ListsKt extends CollectionUtilsKt {
    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // With no arguments this returns the shared EmptyList instead of wrapping an empty array.
        return elements.length > 0 ? ArraysUtilsKt.asList(elements) : EmptyList.INSTANCE;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
