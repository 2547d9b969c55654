/*
 * A Function0 that passes a fetched ID token to an SSOCallback's onComplete when invoked;
 * getIdToken posts it so the callback runs on the main thread.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TokenCompletionAction extends Lambda<Unit> implements Function0<Unit> {
    public final SSOCallback<String> callback;
    public final String token;
    public TokenCompletionAction(String token, SSOCallback callback) {
        super(0);
        this.callback = callback;
        this.token = token;
    }
    @Override
    public final Unit invoke() {
        this.callback.onComplete(this.token);
        return Unit.INSTANCE;
    }
}
