/*
 * Holds the suspended state of the update method of ErrorEventsRepositoryImpl between resumptions.
 * When the coroutine resumes, invokeSuspend stores the delivered value in result, flags label and
 * calls update again, passing this object so that the call continues from its saved step.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.telvolin.analytics.sdk.emitter.repositories.ErrorEventsRepositoryImpl", f = "ErrorEventsRepositoryImpl.kt", l = {98}, m = "update")
public final class ErrorEventsUpdateContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ErrorEventsRepositoryImpl repository;

    public ErrorEventsUpdateContinuation(ErrorEventsRepositoryImpl errorEventsRepositoryImpl, Continuation<? super ErrorEventsUpdateContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.repository = errorEventsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption carrying this continuation,
        // while the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the resumed call takes its state from this
        // continuation.
        return this.repository.update(null, this);
    }
}
