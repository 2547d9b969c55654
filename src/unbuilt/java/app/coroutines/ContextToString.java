/*
 * Fold step that renders context elements as a comma-separated list. Starting from "", element A
 * gives "A", and then element B gives "A, B".
 */
package app.coroutines;

import runtime.Intrinsics;
import runtime.Lambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class ContextToString extends Lambda implements Function2<String, CoroutineContext.Element, String> {

    public static final ContextToString INSTANCE = new ContextToString();

    public ContextToString() {
        super(2);
    }

    public final String invoke(String acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }
}
