/*
 * Resumption state for a suspending submit call on AuthRepository. On resume it saves the result
 * and calls submit again, with only itself as a real argument.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;

import base.Result;
import continuation.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class SevenArgContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final AuthRepository repository;

	public SevenArgContinuation(AuthRepository authRepository, Continuation continuation) {
		super(continuation);
		this.repository = authRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit in label flags a resume, so submit can reuse this object instead of
		// starting over.
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.repository.submit(null, null, null, null, null, null, null, null, this);
		// If submit suspends again, the marker is returned as is. Otherwise the value is boxed in
		// Result for the caller.
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		return new Result<>(outcome);
	}
}
