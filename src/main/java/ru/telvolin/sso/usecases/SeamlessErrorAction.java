/*
 * When invoked, passes an exception to an AuthCallback's onAuthError. ExecutorRequestDispatcher
 * posts it when a request throws while its task is still registered and not cancelled.
 */
package ru.telvolin.sso.usecases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.network.AuthCallback;

public final class SeamlessErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final AuthCallback callback;
    public final Exception exception;

    @Override
    public final Unit invoke() {
        this.callback.onAuthError(this.exception);
        return Unit.INSTANCE;
    }

    public SeamlessErrorAction(AuthCallback authCallback, Exception exception) {
        super(0);
        this.callback = authCallback;
        this.exception = exception;
    }
}
