/*
 * Saved frame for AutoDataRepositoryImpl.getFingerprint. Across suspensions it holds the
 * repository, the cache field and a Mutex, along with the resume label and the last result.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.autodata.AutoDataRepositoryImpl", f = "AutoDataRepositoryImpl.kt", l = {587, 590}, m = "getFingerprint")
public final class GetFingerprintContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutoDataRepositoryImpl repository;
    public x2.c_2 cache;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;
    public final AutoDataRepositoryImpl owner;

    public GetFingerprintContinuation(AutoDataRepositoryImpl owner, Continuation<? super GetFingerprintContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the top bit of label, then re-enters getFingerprint
        // with this frame and null as its second argument.
        label |= 0x80000000;
        return AutoDataRepositoryImpl.getFingerprint(owner, null, this);
    }
}
