/*
 * Fold step that combineContexts uses to add one element to an accumulated context. Any element
 * with the same key is removed first, so the new element replaces it. If a continuation
 * interceptor is present, it is kept outermost.
 */
package app.coroutines;

import runtime.Intrinsics;
import runtime.Lambda;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class ContextCombiner extends Lambda implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(result, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext combined = result.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.INSTANCE;
        // If removing the key left nothing, the element on its own is the whole result.
        if (combined == empty) {
            return element;
        }
        // The continuation interceptor is always placed at the outermost position
        ContinuationInterceptor interceptor = (ContinuationInterceptor) combined.get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            result = new CombinedContext(combined, element);
        } else {
            CoroutineContext left = combined.minusKey(ContinuationInterceptor.Key);
            if (left == empty) {
                result = new CombinedContext(element, interceptor);
            } else {
                // The rest of the context and the new element are nested first, so the interceptor
                // still wraps the whole result.
                result = new CombinedContext(new CombinedContext(left, element), interceptor);
            }
        }
        return result;
    }
}
