package app.ui.folder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import n5.d1_2;

import sync.SharedLock;

public final class BadgeUpdateJob extends SuspendLambda implements Function2 {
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
        d1_2.H(result);
        // The block is empty. The job only waits until SharedLock is free and then returns, so it
        // runs after any current holder of the lock.
        synchronized (SharedLock.INSTANCE) {
        }
        return Unit.INSTANCE;
    }
}
