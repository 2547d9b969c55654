/*
 * Helpers that freeze a list builder into its read-only result and wrap a single element in an
 * immutable list.
 */
package collections;

import builders.MutableListBuilder;

import internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public class CollectionUtilsKt {
    public static final MutableListBuilder build(MutableListBuilder builder) {
        // Only a builder with no backing builder may be built; any other throws
        // IllegalStateException.
        if (builder.backing != null) {
            throw new IllegalStateException();
        }
        builder.checkIsMutable();
        builder.isReadOnly = true;
        // A builder with zero length gives the shared EMPTY instance instead of itself.
        return builder.length > 0 ? builder : MutableListBuilder.EMPTY;
    }

    public static final List singletonList(Object element) {
        List listSingletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(element)");
        return listSingletonList;
    }
}
