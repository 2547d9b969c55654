/*
 * Context element that can wrap continuations and release wrapped ones. Its shared Key is what
 * ContextCombiner uses to find it and move it outermost.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    ContinuationInterceptorKey Key = ContinuationInterceptorKey.INSTANCE;

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
