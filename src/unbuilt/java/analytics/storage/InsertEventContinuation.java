/*
 * Continuation frame for EventSyncer.processEvent. On resume it saves the delivered result, sets
 * the sign bit of label, and calls processEvent again with a null argument and this frame as its
 * continuation.
 */
package analytics.storage;

import kotlin.coroutines.Continuation;

import results.Result;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

public final class InsertEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventSyncer dao;

    public InsertEventContinuation(EventSyncer dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object processEvent = this.dao.processEvent(null, this);
        // COROUTINE_SUSPENDED is passed through unwrapped; any other return value is boxed in
        // Result.
        return processEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? processEvent : new Result(processEvent);
    }
}
