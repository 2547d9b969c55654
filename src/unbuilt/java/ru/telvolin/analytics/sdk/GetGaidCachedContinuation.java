/*
 * Continuation state for a suspending GAID read in AutoDataRepositoryImpl. When the coroutine
 * resumes, invokeSuspend stores the result and calls readGaid again with this object, which
 * continues from the step recorded in label. The two non-final fields keep the repository and the
 * mutex across suspension points.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.telvolin.analytics.sdk.autodata.AutoDataRepositoryImpl", f = "AutoDataRepositoryImpl.kt", l = {587, 260}, m = "getGaidCached")
public final class GetGaidCachedContinuation extends ContinuationImpl {
    // Holds the repository across a suspension, together with lock.
    public AutoDataRepositoryImpl savedRepository;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    // Records the suspension point reached, and readGaid uses it to continue at the right step.
    public int label;
    public final AutoDataRepositoryImpl repository;

    public GetGaidCachedContinuation(AutoDataRepositoryImpl autoDataRepositoryImpl, Continuation<? super GetGaidCachedContinuation> continuation) {
        super(continuation);
        this.repository = autoDataRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so readGaid reuses this continuation
        // and does not start over with a new one.
        this.label |= Integer.MIN_VALUE;
        return AutoDataRepositoryImpl.readGaid(this.repository, this);
    }
}
