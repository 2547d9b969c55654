/*
 * Holds the suspended state of removeByIds so that call can be resumed later. Resuming stores the
 * result and re-enters removeByIds with this object as its continuation.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.telvolin.analytics.sdk.emitter.repositories.ErrorEventsRepositoryImpl", f = "ErrorEventsRepositoryImpl.kt", l = 132, m = "removeByIds")
public final class RemoveByIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ErrorEventsRepositoryImpl repository;

    public RemoveByIdsContinuation(ErrorEventsRepositoryImpl repository, Continuation<? super RemoveByIdsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells removeByIds to treat the call as a resumption rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return repository.removeByIds((ArrayList) null, (Continuation) this);
    }
}
