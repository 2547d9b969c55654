/*
 * Continuation for AutoDataRepositoryImpl.readInstallId: on resumption invokeSuspend stores the
 * incoming result, sets the top bit of label and calls readInstallId again with this object and
 * the repository held in mutex.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.autodata.AutoDataRepositoryImpl",
        f = "AutoDataRepositoryImpl.kt",
        l = {587, 378},
        m = "getAppInstallationId"
)
public final class GetAppInstallationIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public AutoDataRepositoryImpl repository;
    public kotlinx.coroutines.sync.Mutex sourceRepository;
    public final AutoDataRepositoryImpl mutex;

    public GetAppInstallationIdContinuation(AutoDataRepositoryImpl source, Continuation<? super GetAppInstallationIdContinuation> callback) {
        super(callback);
        this.mutex = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with 0x80000000 sets only the sign bit, leaving the lower bits of label as they were.
        this.label |= 0x80000000;
        return AutoDataRepositoryImpl.readInstallId(this.mutex, this);
    }
}
