/*
 * When invoked, turns a successful migration response into an SSOAccount and passes it to the
 * callback's onComplete.
 */
package ru.telvolin.sso.usecases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ru.telvolin.sso.account.SSOCallback;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.http.HttpResult;

public final class MigrationSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final SSOCallback<SSOAccount> callback;
    public final HttpResult<JSONObject> result;

    @Override
    public final Unit invoke() {
        try {
            HttpResult.Success success = (HttpResult.Success)this.result;
            // JSONObject.get throws JSONException if idt_token is missing. That exception reaches
            // the caller of invoke unwrapped, and onComplete is then not called.
            String idToken = ((JSONObject) success.value).get("idt_token").toString();
            SSOAccount ssoAccount = new SSOAccount(idToken);
            this.callback.onComplete(ssoAccount);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the checked JSONException unchanged, without wrapping
            throw rethrow(thrown);
        }
    }

    public MigrationSuccessAction(SSOCallback<SSOAccount> ssoCallback, HttpResult<? extends JSONObject> httpResult) {
        super(0);
        this.callback = ssoCallback;
        this.result = (HttpResult<JSONObject>) httpResult;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The RuntimeException return type is never produced; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
