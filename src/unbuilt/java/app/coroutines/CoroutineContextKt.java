/*
 * Merges two contexts by folding each element of the right context into the left one with
 * ContextCombiner. An empty right side returns the left context unchanged.
 */
package app.coroutines;

import runtime.Intrinsics;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextKt {

    public static final CoroutineContext combineContexts(CoroutineContext leftContext, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context != EmptyContext.INSTANCE ? (CoroutineContext) context.fold(leftContext, ContextCombiner.INSTANCE) : leftContext;
    }
}
