/*
 * Continuation that passes results to a delegate but reports its own coroutine context. Code
 * resumed through it sees the given context instead of the delegate's.
 */
package app.flow;

import continuation.CoroutineStackFrame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWithContext implements Continuation, CoroutineStackFrame {

	public final Continuation delegate;

	public final CoroutineContext context;

	public ContinuationWithContext(Continuation delegate, CoroutineContext coroutineContext) {
		this.delegate = delegate;
		this.context = coroutineContext;
	}

	@Override
	public final CoroutineStackFrame getCallerFrame() {
		Continuation continuation = this.delegate;
		if (continuation instanceof CoroutineStackFrame) {
			return (CoroutineStackFrame) continuation;
		}
		return null;
	}

	@Override // kotlin.coroutines.Continuation
	public final CoroutineContext getContext() {
		return this.context;
	}

	@Override // kotlin.coroutines.Continuation
	public final void resumeWith(Object obj) {
		this.delegate.resumeWith(obj);
	}
}
