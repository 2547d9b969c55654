/*
 * Resumption state for a suspending load call on AuthRepository. When resumed, it stores the
 * incoming result and calls load again, passing itself as the continuation.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;

import base.Result;
import continuation.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class OneArgContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final AuthRepository repository;

	public OneArgContinuation(AuthRepository authRepository, Continuation continuation) {
		super(continuation);
		this.repository = authRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this object as being resumed, so load can tell a
		// re-entry from a fresh call.
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.repository.load(null, this);
		// The suspension marker passes straight through, and a finished value comes back wrapped
		// in Result.
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		return new Result<>(outcome);
	}
}
