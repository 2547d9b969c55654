/*
 * Suspension frame for AutoDataRepositoryImpl.getOaidCached: it keeps the repository and mutex
 * across suspension points, and label records where to resume. invokeSuspend stores the resumed
 * value, sets label's high bit to signal a resumption, and re-enters getOaidCached with this same
 * frame.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class GetOaidCachedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutoDataRepositoryImpl repository;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AutoDataRepositoryImpl owner;

    public GetOaidCachedContinuation(AutoDataRepositoryImpl autoDataRepositoryImpl, Continuation<? super GetOaidCachedContinuation> continuation) {
        super(continuation);
        this.owner = autoDataRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return AutoDataRepositoryImpl.getOaidCached(this.owner, this);
    }
}
