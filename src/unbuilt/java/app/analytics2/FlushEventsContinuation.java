/*
 * Continuation that stores the value it resumes with, flags its label and calls the delayer's
 * delay again with 0 and false, passing itself in.
 */
package app.analytics2;

import kotlin.coroutines.Continuation;

import t7.m_2;

public final class FlushEventsContinuation extends z7.c_2 {
    public Object result;
    public final Delayer delayer;
    public int label;

    public FlushEventsContinuation(Delayer delayer, Continuation continuation) {
        super(continuation);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so the callee continues its
        // state machine instead of starting again.
        this.label |= Integer.MIN_VALUE;
        Object delay = delayer.delay(0L, false, this);
        // The suspension marker passes through unchanged, so the caller suspends as well; any
        // other value is wrapped before it is returned.
        return delay == y7.a_2.COROUTINE_SUSPENDED ? delay : new m_2<>(delay);
    }
}
