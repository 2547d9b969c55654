package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless handler that ignores the throwable it receives and returns Unit.
 */
public final class NoopThrowableHandler extends h8.o implements Function1 {
    public static final NoopThrowableHandler INSTANCE = new NoopThrowableHandler();

    @Override
    public final Object invoke(Object throwable) {
        Throwable throwableObj = (Throwable) throwable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwableObj, "it");
        return Unit.a;
    }

    public NoopThrowableHandler() {
        super(1);
    }
}
