/*
 * Carries a paused removeByIds call of CommonEventsRepositoryImpl: on resume it keeps the
 * delivered result and calls removeByIds again with itself, so the repository method goes on from
 * where it paused.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

public final class CommonEventsRemoveByIdsContinuation extends z7.ContinuationImpl {
    public final CommonEventsRepositoryImpl repository;

    public Object result;

    public int label;

    public CommonEventsRemoveByIdsContinuation(CommonEventsRepositoryImpl commonEventsRepositoryImpl, Continuation<? super CommonEventsRemoveByIdsContinuation> continuation) {
        super(continuation);
        this.repository = commonEventsRepositoryImpl;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set here; its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeByIds(null, this);
    }
}
