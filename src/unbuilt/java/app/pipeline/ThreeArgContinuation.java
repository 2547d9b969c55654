/*
 * Resumption state for a suspending update call on AuthRepository. Resuming stores the result and
 * calls update again, with this object as its continuation.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;

import base.Result;
import continuation.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class ThreeArgContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final AuthRepository repository;

	public ThreeArgContinuation(AuthRepository authRepository, Continuation continuation) {
		super(continuation);
		this.repository = authRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The flagged sign bit of label tells update that this is a resume rather than a new call.
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.repository.update(null, null, null, this);
		// A suspension marker is returned unchanged, and any other outcome is wrapped in Result.
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		return new Result<>(outcome);
	}
}
