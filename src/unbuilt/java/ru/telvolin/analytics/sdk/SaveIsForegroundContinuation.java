/*
 * Holds the state of a suspended saveIsForeground call in SessionControllerImpl: the mutex, the
 * controller and the flag, kept across suspension. On resumption, invokeSuspend stores the result
 * and sets the top bit of flags so the callee can tell a resumption from a fresh call. It then
 * re-enters SessionControllerImpl.setForegroundLocked with itself as the continuation.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.telvolin.analytics.sdk.session.SessionControllerImpl", f = "SessionControllerImpl.kt", l = {343}, m = "saveIsForeground")
public final class SaveIsForegroundContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int flags;
    public SessionControllerImpl controller;
    public boolean isForeground;

    public final SessionControllerImpl outer;

    public SaveIsForegroundContinuation(SessionControllerImpl sessionControllerImpl, Continuation<? super SaveIsForegroundContinuation> completion) {
        super(completion);
        this.outer = sessionControllerImpl;
    }

    @Override
    public final Object invokeSuspend(Object result_Outer) {
        this.result = result_Outer;
        this.flags |= Integer.MIN_VALUE;
        return SessionControllerImpl.setForegroundLocked(this.outer, false, this);
    }
}
