/*
 * Shared one-argument function that takes a Throwable, ignores it and returns Unit; the non-null
 * check still throws when given null, and the arity 1 passed to Lambda matches invoke.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoopThrowableHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoopThrowableHandler INSTANCE = new NoopThrowableHandler();

    @Override
    public final Unit invoke(Throwable throwable) {
        Throwable throwableObj = (Throwable) throwable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwableObj, "it");
        return Unit.INSTANCE;
    }

    public NoopThrowableHandler() {
        super(1);
    }
}
