/*
 * When invoked, reports an IOException raised during migration to an SSOCallback as an error.
 */
package ru.telvolin.sso.usecases;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.account.SSOCallback;
import ru.telvolin.sso.data.SSOAccount;

public final class MigrationIoErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final SSOCallback<SSOAccount> callback;
    public final IOException exception;

    @Override
    public final Unit invoke() {
        SSOCallback<SSOAccount> ssoCallback = this.callback;
        // The IOException becomes the cause of a new plain Exception, so the callback receives
        // Exception and must use getCause to reach the original IOException.
        Exception error = new Exception(this.exception);
        ssoCallback.onError(error);
        return Unit.INSTANCE;
    }

    public MigrationIoErrorAction(SSOCallback<SSOAccount> ssoCallback, IOException iOException) {
        super(0);
        this.callback = ssoCallback;
        this.exception = iOException;
    }
}
