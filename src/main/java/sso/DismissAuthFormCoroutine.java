/*
 * Coroutine body that calls close() on the listener's close action once and completes with Unit
 * without ever suspending.
 */
package sso;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissAuthFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SsoAuthFormListener listener;

    public DismissAuthFormCoroutine(SsoAuthFormListener ssoAuthFormListener, Continuation continuation) {
        super(2, continuation);
        this.listener = ssoAuthFormListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissAuthFormCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the same listener and runs the body straight away; the
        // scope argument is only cast and is not used.
        return ((DismissAuthFormCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before anything runs, so close() is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.listener.closeAction.close();
        return Unit.INSTANCE;
    }
}
