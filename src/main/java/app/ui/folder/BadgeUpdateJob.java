/*
 * Coroutine body launched by AppIconView. Both create and invoke build a fresh instance bound to
 * the given completion. invokeSuspend rethrows a failed resume result, then enters the SharedLock
 * monitor and leaves it at once before returning Unit.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import sync.SharedLock;

public final class BadgeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public BadgeUpdateJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BadgeUpdateJob(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new BadgeUpdateJob(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The empty block only waits until no other thread holds SharedLock; no work is done while
        // the lock is held.
        synchronized (SharedLock.INSTANCE) {
        }
        return Unit.INSTANCE;
    }
}
