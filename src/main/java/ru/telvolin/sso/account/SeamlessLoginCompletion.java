/*
 * Finishes a seamless login once the account step reports back, turning the outcome into logs,
 * analytics events and a call on the AuthFormListener. On success it first makes accountName the
 * local account, then publishes a success event, logs at debug level and passes on an AuthResult
 * built from the validation result's code and redirect URL. On failure it builds one message for
 * both the error log and the error event, then forwards the original exception to the listener.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.HttpException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.EventLoginAccountSuccess;
import ru.telvolin.sso.metrica.EventLoginError;
import ru.telvolin.sso.metrica.SSOEventListener;
import ru.telvolin.sso.network.AuthFormListener;

public final class SeamlessLoginCompletion implements SSOCompletable {
    public final String accountName;
    public final SSOAccount account;
    /**
     * Read only for the state of its SSO settings, which is attached to both the success event and
     * the error event.
     */
    public final SeamlessLoginRepositoryImpl loginContext;
    public final ValidatorResult.Success validationResult;

    public final AuthFormListener listener;


    public SeamlessLoginCompletion(String accountName, SSOAccount account,
                            SeamlessLoginRepositoryImpl loginContext, ValidatorResult.Success validationResult,
                            AuthFormListener listener) {
        this.accountName = accountName;
        this.account = account;
        this.loginContext = loginContext;
        this.validationResult = validationResult;
        this.listener = listener;
    }


    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "msg");
        // For msisdn 123 and an exception message of timeout, the text becomes "seamless login
        // error: 123 , timeout". A null message leaves only the trailing space after the msisdn.
        StringBuilder builder = new StringBuilder("seamless login error: ").append(account.getMsisdn()).append(' ');
        String message = e.getMessage();
        String suffix = message != null ? ", ".concat(message) : "";
        String logMessageMsg = builder.append(suffix).toString();

        SSOLogger logger = SSOServiceLocator.getLogger();

        if (logger != null) {
            logger.log(new SSOLog.Error(logMessageMsg, SSOLogCategory.SEAMLESS, null));
        }

        SSOEventListener eventListener = SSOServiceLocator.getEventPublisher();
        // Referer and headers come only from an HttpException; any other exception sends null for
        // both fields.
        HttpException httpException = e instanceof HttpException ? (HttpException) e : null;
        String referer = httpException != null ? httpException.getReferer() : null;
        String headers = httpException != null ? httpException.getHeaders() : null;
        eventListener.onNewEvent(new EventLoginError(logMessageMsg, referer, headers, SeamlessLoginRepositoryImpl.getSsoSettings(this.loginContext).getState(), SSOLogCategory.SEAMLESS));

        this.listener.onAuthError(e);
    }

    @Override
    public void onComplete() {
        // This runs before the listener hears of success, so the local account is already set when
        // onAuthSuccess runs.
        SSOServiceLocator.getClientUseCase().setLocalAccount(this.accountName);
        String logMessage = "seamless login success: " + account.getMsisdn();

        SSOServiceLocator.getEventPublisher().onNewEvent(new EventLoginAccountSuccess(logMessage, this.loginContext.ssoSettings.getState(), SSOLogCategory.SEAMLESS));

        // Logging is optional here and is skipped when no logger is registered.
        SSOLogger logger = SSOServiceLocator.logger;

        if (logger != null) {
            logger.log(new SSOLog.Debug(logMessage, SSOLogCategory.SEAMLESS));
        }


        AuthResult result = new AuthResult(validationResult.getCode(), validationResult.getRedirectUrl(), account);

        this.listener.onAuthSuccess(result);
    }
}
