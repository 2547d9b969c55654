/*
 * Performs seamless login for an account already held on the device. An AuthRequest is built from
 * SSOSettings and the account's token, stamped with the device id from the identity repository,
 * and submitted through the RequestDispatcher with an AuthCallback. On success the validated token
 * becomes a new SSOAccount saved through addAccount, and SeamlessLoginCompletion receives that
 * outcome. On error the callback logs, publishes EventLoginError and forwards the exception to the
 * listener. cancel and destroy pass straight to the dispatcher.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.HttpException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.EventLoginError;
import ru.telvolin.sso.network.AuthFormListener;
import ru.telvolin.sso.network.AuthCallback;
import ru.telvolin.sso.network.AuthRequest;
import ru.telvolin.sso.usecases.RequestDispatcher;
import ru.telvolin.sso.usecases.ExecutorRequestDispatcher;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class SeamlessLoginRepositoryImpl implements SeamlessLoginRepository {

    public final IdentityTokenRepository repository;
    public final RequestDispatcher seamlessLoginUseCase;
    public final SSOSettings ssoSettings;

    /**
     * Requires the concrete ExecutorRequestDispatcher but keeps it only through the
     * RequestDispatcher interface.
     */
    public SeamlessLoginRepositoryImpl(ExecutorRequestDispatcher executorRequestDispatcher, SSOSettings ssoSettings, IdentityTokenRepository identityTokenRepository) {
        Intrinsics.checkNotNullParameter(executorRequestDispatcher, "seamlessLoginUseCase");
        Intrinsics.checkNotNullParameter(ssoSettings, "ssoSettings");
        Intrinsics.checkNotNullParameter(identityTokenRepository, "repository");
        this.seamlessLoginUseCase = executorRequestDispatcher;
        this.ssoSettings = ssoSettings;
        this.repository = identityTokenRepository;
    }

    @Override
    public final void cancel() {
        this.seamlessLoginUseCase.cancelAll();
    }

    @Override
    public final void destroy() {
        this.seamlessLoginUseCase.destroy();
    }

    @Override
    public final void loginSeamless(SSOAccount account, final AuthFormListener authFormListener) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(authFormListener, "listener");
        AuthCallback callback = new AuthCallback() {
            @Override
            public final void onTimeout() {
            }

            @Override
            public final void onAuthError(Exception exc) {
                Intrinsics.checkNotNullParameter(exc, "e");
                SSOLogger logger = SSOServiceLocator.getLogger();
                if (logger != null) {
                    logger.log(new SSOLog.Error("seamless login error", SSOLogCategory.SEAMLESS, exc));
                }
                // The event carries the message with a fixed prefix, the referer and headers only
                // when the exception is an HttpException (null otherwise), and the state from
                // SSOSettings.
                SSOServiceLocator.getEventPublisher().onNewEvent(new EventLoginError("seamless login error: " + exc.getMessage(), exc instanceof HttpException ? ((HttpException) exc).getReferer() : null, exc instanceof HttpException ? ((HttpException) exc).getHeaders() : null, SeamlessLoginRepositoryImpl.getSsoSettings(SeamlessLoginRepositoryImpl.this).getState(), SSOLogCategory.SEAMLESS));
                authFormListener.onAuthError(exc);
            }

            @Override
            public final void onSuccess(ValidatorResult.Success success) {
                Intrinsics.checkNotNullParameter(success, "result");
                SeamlessLoginRepositoryImpl seamlessLoginRepositoryImpl = SeamlessLoginRepositoryImpl.this;
                SeamlessLoginRepositoryImpl.addValidatedAccount(seamlessLoginRepositoryImpl, success, SeamlessLoginRepositoryImpl.getRepository(seamlessLoginRepositoryImpl), authFormListener);
            }
        };
        AuthRequest request = SsoUtilsKt.buildAuthRequest(this.ssoSettings, account.getToken$sso_release());
        // The device id is set before submission so it travels with the request.
        request.setDeviceId(this.repository.getDeviceId());
        this.seamlessLoginUseCase.submitRequest(request, callback);
    }

    /**
     * Static accessors let the anonymous callback reach the private state of the enclosing
     * instance.
     */
    public static final IdentityTokenRepository getRepository(SeamlessLoginRepositoryImpl seamlessLoginRepositoryImpl) {
        return seamlessLoginRepositoryImpl.repository;
    }

    public static final SSOSettings getSsoSettings(SeamlessLoginRepositoryImpl seamlessLoginRepositoryImpl) {
        return seamlessLoginRepositoryImpl.ssoSettings;
    }

    public static final void addValidatedAccount(SeamlessLoginRepositoryImpl seamlessLoginRepositoryImpl, ValidatorResult.Success success, IdentityTokenRepository repository, AuthFormListener authFormListener) {
        String token = success.getToken();
        SSOAccount account = new SSOAccount(token);
        // SeamlessLoginCompletion receives the raw token, the new account, this repository, the
        // validator result and the listener, and handles addAccount's completion or error.
        repository.addAccount(account, new SeamlessLoginCompletion(token, account, seamlessLoginRepositoryImpl, success, authFormListener));
    }
}
