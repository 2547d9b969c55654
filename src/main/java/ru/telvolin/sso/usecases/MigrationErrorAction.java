/*
 * When invoked, reports a failed migration HTTP result to an SSOCallback as an error; the stored
 * result must be an HttpResult.Failure.
 */
package ru.telvolin.sso.usecases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ru.telvolin.sso.account.SSOCallback;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.http.HttpResult;

public final class MigrationErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final SSOCallback<SSOAccount> callback;
    public final HttpResult<JSONObject> result;

    @Override
    public final Unit invoke() {
        SSOCallback<SSOAccount> ssoCallback = this.callback;
        // The cast throws ClassCastException for any other result; MigrateAccountUseCase builds
        // this action only for Failure results.
        HttpResult.Failure failure = (HttpResult.Failure)this.result;
        // failure.error is wrapped in a new plain Exception before it is reported.
        Exception error = new Exception(failure.error);
        ssoCallback.onError(error);
        return Unit.INSTANCE;
    }

    public MigrationErrorAction(SSOCallback<SSOAccount> ssoCallback, HttpResult<? extends JSONObject> httpResult) {
        super(0);
        this.callback = ssoCallback;
        this.result = (HttpResult<JSONObject>) httpResult;
    }
}
