/*
 * Base for a coroutine context element that forms a context of one, keyed by the key passed to the
 * constructor. plus merges another context into this one through
 * CoroutineContextKt.combineContexts.
 */
package app.coroutines;

import runtime.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {

    private final CoroutineKey key;

    public AbstractContextElement(CoroutineKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        // A single element folds with exactly one call. For example, fold("",
        // ContextToString.INSTANCE) returns this element's toString.
        return function2.invoke(r, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineKey coroutineKey) {
        return kotlin.coroutines.a_2.a(this, coroutineKey);
    }

    public CoroutineKey getKey() {
        return this.key;
    }

    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return kotlin.coroutines.a_2.b(this, coroutineKey);
    }

    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding EmptyContext.INSTANCE returns this element unchanged, because combineContexts
        // short-circuits that case.
        return CoroutineContextKt.combineContexts(this, coroutineContext);
    }
}
