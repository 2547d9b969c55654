/*
 * Key for context elements that stores a cast function and the root of its base-key chain.
 */
package app.coroutines;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey implements CoroutineKey {

    public final Function1 safeCast;

    public final CoroutineKey topmostKey;

    public AbstractContextKey(CoroutineKey baseKey, androidx.room.b_2 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = safeCast;
        // Keys built on other keys collapse to the first base that is not an AbstractContextKey,
        // so every level points at the same root.
        topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}
