/*
 * Holds the suspended state of ErrorEventsRepositoryImpl.updateSendingStatusForEvents between
 * resumptions. The L$ and Z$ fields keep its locals, label records where it stopped, and result
 * holds the value delivered on resume.
 */
package ru.telvolin.analytics.sdk;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.telvolin.analytics.sdk.emitter.repositories.ErrorEventsRepositoryImpl", f = "ErrorEventsRepositoryImpl.kt", l = {115}, m = "updateSendingStatusForEvents")
public final class UpdateSendingStatusContinuation extends ContinuationImpl {
    public ErrorEventsRepositoryImpl L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public boolean Z$0;
    public int label;
    public final ErrorEventsRepositoryImpl owner;
    public Object result;

    public UpdateSendingStatusContinuation(ErrorEventsRepositoryImpl errorEventsRepositoryImpl, Continuation<? super UpdateSendingStatusContinuation> continuation) {
        super(continuation);
        this.owner = errorEventsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption.
        // updateSendingStatusForEvents, given this continuation, then continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSendingStatusForEvents((List) null, (Continuation) this);
    }
}
