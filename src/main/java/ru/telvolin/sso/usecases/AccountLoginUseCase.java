/*
 * Stores a newly authorized account through the identity token repository and reports the outcome
 * from the repository's completion callback. On success it publishes a login-success event, logs
 * the account's number, makes the account's token the local account and hands code, redirect URL
 * and account to the auth form listener. On failure it publishes an error event tagged with
 * sourceTag, logs the exception and forwards it to the listener. Nothing is reported until the
 * repository calls back.
 */
package ru.telvolin.sso.usecases;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.account.SSOCompletable;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.EventLoginError;
import ru.telvolin.sso.metrica.EventLoginNewSuccess;
import ru.telvolin.sso.network.AuthFormListener;

public final class AccountLoginUseCase implements AccountAdder {
    /**
     * Mutable and nullable; when null, results are still published and logged but no listener is
     * notified.
     */
    public AuthFormListener authFormListener;
    public final IdentityTokenRepository repository;
    /**
     * Attached to each login error event; it is never checked for null.
     */
    public final String sourceTag;
    public final LocalAccountUseCase localUserAccountUseCase;

    public AccountLoginUseCase(IdentityTokenRepository repository, LocalAccountUseCase localUserAccountUseCase, AuthFormListener authFormListener, String sourceTag) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(localUserAccountUseCase, "localUserAccountUseCase");
        this.repository = repository;
        this.localUserAccountUseCase = localUserAccountUseCase;
        this.authFormListener = authFormListener;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void addAccount(final String code, final String redirectUrl, final SSOAccount newAccount) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(newAccount, "newAccount");
        // The local account changes only in onComplete, so a failed add leaves the previous local
        // account in place.
        this.repository.addAccount(newAccount, new SSOCompletable() {
            @Override
            public void onComplete() {
                LocalAccountUseCase localAccountUseCase;
                SSOServiceLocator.getEventPublisher().onNewEvent(new EventLoginNewSuccess());
                SSOLogger logger = SSOServiceLocator.logger;
                if (logger != null) {
                    logger.log(new SSOLog.Debug("login success " + newAccount.getMsisdn(), SSOLogCategory.ACCOUNT_MANAGER));
                }
                localAccountUseCase = AccountLoginUseCase.this.localUserAccountUseCase;
                // Set before notifying the listener, so onAuthSuccess runs after the local account
                // has been replaced.
                localAccountUseCase.setLocalAccount(newAccount.getToken$sso_release());
                AuthFormListener authFormListener = AccountLoginUseCase.this.authFormListener;
                if (authFormListener != null) {
                    authFormListener.onAuthSuccess(new AuthResult(code, redirectUrl, newAccount));
                }
            }

            @Override
            public void onError(Exception msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                SSOServiceLocator.getEventPublisher().onNewEvent(new EventLoginError("login error: " + msg, null, null, getSourceTag(AccountLoginUseCase.this), SSOLogCategory.ACCOUNT_MANAGER));
                SSOLogger logger = SSOServiceLocator.getLogger();
                if (logger != null) {
                    logger.log(new SSOLog.Error("login error", SSOLogCategory.ACCOUNT_MANAGER, msg));
                }
                AuthFormListener authFormListener = AccountLoginUseCase.this.getAuthFormListener();
                if (authFormListener != null) {
                    authFormListener.onAuthError(msg);
                }
            }
        });
    }

    /**
     * Static accessor the anonymous callback uses to read sourceTag.
     */
    public static final String getSourceTag(AccountLoginUseCase accountLoginUseCase) {
        return accountLoginUseCase.sourceTag;
    }

    public final AuthFormListener getAuthFormListener() {
        return this.authFormListener;
    }
}
