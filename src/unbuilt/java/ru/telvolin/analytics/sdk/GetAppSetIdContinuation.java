/*
 * Keeps the suspended state of getAppSetId between resumptions: it holds the repository given at
 * construction, and each resume stores the value and calls readOaid with that repository and this
 * object.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.autodata.AutoDataRepositoryImpl",
        f = "AutoDataRepositoryImpl.kt",
        l = {587, 163, 164},
        m = "getAppSetId"
)
public final class GetAppSetIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutoDataRepositoryImpl sourceRepository;
    public Object result;
    // Set once from the constructor's source; invokeSuspend passes it to readOaid as the first
    // argument.
    public final AutoDataRepositoryImpl mutex;
    public int label;
    // Holds a kotlinx Mutex across suspension; this class never reads or writes it itself.
    public kotlinx.coroutines.sync.Mutex repository;

    public GetAppSetIdContinuation(AutoDataRepositoryImpl source, Continuation<? super GetAppSetIdContinuation> callback) {
        super(callback);
        this.mutex = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value and sets the top bit of label before passing itself back into
        // readOaid.
        this.result = result;
        label |= 0x80000000;
        return AutoDataRepositoryImpl.readOaid(this.mutex, this);
    }
}
