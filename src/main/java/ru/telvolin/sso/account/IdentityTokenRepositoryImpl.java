/*
 * Implements IdentityTokenRepository by delegating to use cases. AccountRepository stores the
 * accounts, LocalAccountUseCase holds the current account as a string, and DeviceIdProvider,
 * AccountMigrator and IdTokenSource supply the device id, migration and token fetches. Outcomes
 * are reported to SSOEventPublisher. The current account is rebuilt from its stored string on
 * every call rather than cached. getIdToken fetches on a background thread and posts its outcome
 * to the main thread.
 */
package ru.telvolin.sso.account;

import kotlin.Result;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.logger.Tracer;
import ru.telvolin.sso.metrica.EventAddAccountError;
import ru.telvolin.sso.metrica.EventDeleteAccountSuccess;
import ru.telvolin.sso.metrica.SSOEventPublisher;
import ru.telvolin.sso.usecases.AccountMigrator;
import ru.telvolin.sso.usecases.AccountRepository;
import ru.telvolin.sso.usecases.AccountValidationUseCase;
import ru.telvolin.sso.usecases.DeviceIdProvider;
import ru.telvolin.sso.usecases.IdTokenSource;
import ru.telvolin.sso.usecases.LocalAccountUseCase;


import ru.telvolin.sso.usecases.IdTokenFetcher;

import ru.telvolin.sso.utils.SsoUtilsKt;

public final class IdentityTokenRepositoryImpl implements IdentityTokenRepository {
    public final DeviceIdProvider deviceIdUseCase;
    public final IdTokenSource idTokenUseCase;
    /**
     * Unlike the other dependencies it is not null-checked in the constructor, and remove checks
     * it before logging.
     */
    public final SSOLogger logger;
    public final LocalAccountUseCase localUserAccountUseCase;
    public final AccountMigrator migrationUseCase;
    public final AccountRepository userAccountUseCase;
    public final SSOEventPublisher eventPublisher;
    public final AccountValidationUseCase validator;

    public IdentityTokenRepositoryImpl(AccountRepository userAccountUseCase, DeviceIdProvider deviceIdUseCase, AccountValidationUseCase validator, AccountMigrator migrationUseCase, LocalAccountUseCase localUserAccountUseCase, IdTokenSource idTokenUseCase, SSOEventPublisher eventPublisher, SSOLogger logger) {
        Intrinsics.checkNotNullParameter(userAccountUseCase, "userAccountUseCase");
        Intrinsics.checkNotNullParameter(deviceIdUseCase, "deviceIdUseCase");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(migrationUseCase, "migrationUseCase");
        Intrinsics.checkNotNullParameter(localUserAccountUseCase, "localUserAccountUseCase");
        Intrinsics.checkNotNullParameter(idTokenUseCase, "idTokenUseCase");
        Intrinsics.checkNotNullParameter(eventPublisher, "eventPublisher");
        this.userAccountUseCase = userAccountUseCase;
        this.deviceIdUseCase = deviceIdUseCase;
        this.validator = validator;
        this.migrationUseCase = migrationUseCase;
        this.localUserAccountUseCase = localUserAccountUseCase;
        this.idTokenUseCase = idTokenUseCase;
        this.eventPublisher = eventPublisher;
        this.logger = logger;
    }

    public final boolean hasLocalAccount() {
        return this.localUserAccountUseCase.getLocalAccount() != null;
    }

    @Override
    public final void addAccount(SSOAccount newAccount, SSOCompletable callback) {
        Intrinsics.checkNotNullParameter(newAccount, "newAccount");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // Only the account's token is stored. Any Exception, including one thrown by
            // callback.onComplete itself, is published as EventAddAccountError with its toString
            // text and then passed to onError.
            this.userAccountUseCase.addAccount(newAccount.getToken$sso_release());
            callback.onComplete();
        } catch (Exception e) {
            this.eventPublisher.onNewEvent(new EventAddAccountError(e.toString()));
            callback.onError(e);
        }
    }

    @Override
    public final List<SSOAccount> getAccounts() {
        Tracer.INSTANCE.start("GET_ACCOUNTS");
        Iterable accounts = this.userAccountUseCase.getAccounts();
        ArrayList arrayList = new ArrayList();
        for (Object next : accounts) {
            SSOAccount account = (SSOAccount) next;
            boolean keep = true;
            // Valid stored accounts other than the current one
            if (this.validator.isAccountValid(account.getToken$sso_release())) {
                String msisdn = account.getMsisdn();
                // Re-read for each valid account. With no current account, a stored account whose
                // msisdn is null also compares equal and is dropped.
                SSOAccount currentAccount = getCurrentAccount();
                if (Intrinsics.areEqual((Object) msisdn, (Object) (currentAccount != null ? currentAccount.getMsisdn() : null))) {
                    keep = false;
                }
            } else {
                keep = false;
            }
            if (keep) {
                arrayList.add(next);
            }
        }
        // E.g. stored A(msisdn 1, iat 5), B(msisdn 2, iat 2) and an invalid C, with current msisdn
        // 2: the filter keeps A only. Sorting gives [A], and appending the current B gives [A, B].
        List mutableList = CollectionsKt.toMutableList(CollectionsKt.sortedWith(arrayList, new IdentityTokenRepositoryImpl$IatComparator<>()));
        SSOAccount currentAccount = getCurrentAccount();
        if (currentAccount != null) {
            // The current account is always placed last, and its token does not go through the
            // validator.
            mutableList.add(currentAccount);
        }
        // A read-only copy is returned, so callers cannot change the working list.
        List<SSOAccount> list = CollectionsKt.toList(mutableList);
        Tracer instance = Tracer.INSTANCE;
        Log.d("SSOLOG", "GET_ACCOUNTS TIME " + instance.end("GET_ACCOUNTS", true) + " ms");
        return list;
    }

    @Override
    public final SSOAccount getCurrentAccount() {
        String localAccount = this.localUserAccountUseCase.getLocalAccount();
        if (localAccount != null) {
            // Each call builds a new SSOAccount, so two calls return different instances for the
            // same stored string.
            return new SSOAccount(localAccount);
        }
        return null;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceIdUseCase.getDeviceId();
    }

    @Override
    public final void getIdToken(String clientId, String redirectUri, SSOCallback<String> callback) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class FetchIdTokenTask extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public final Unit invoke() {
                // An empty list is passed for the fourth argument. The result is either a
                // Result.Failure or the token String, so exactly one of the two posts below
                // happens.
                Object result = IdentityTokenRepositoryImpl.fetchIdToken(IdentityTokenRepositoryImpl.this, clientId, redirectUri, EmptyList.INSTANCE);
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    // Both outcomes are posted to the main thread, so the callback never runs on
                    // the background thread.
                    SsoUtilsKt.postToMainThread(new ErrorCallbackAction(callback, error));
                }
                if (!(result instanceof Result.Failure)) {
                    SsoUtilsKt.postToMainThread(new TokenCompletionAction((String) result, callback));
                }
                return Unit.INSTANCE;
            }

            public FetchIdTokenTask() {
                super(0);
            }
        }
        SsoUtilsKt.runInBackground(new FetchIdTokenTask());
    }

    @Override
    public final void logout() {
        // Only clears the current-account string; stored accounts stay until remove or
        // removeByMsisdn.
        this.localUserAccountUseCase.setLocalAccount((String) null);
    }

    @Override
    public final void migrate(String token, SSOCallback<SSOAccount> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.migrationUseCase.migrate(token, callback);
    }

    @Override
    public final void remove(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.userAccountUseCase.remove(account.getToken$sso_release());
        // Published only if the removal call returns without throwing. The msisdn is then logged
        // at debug level when a logger is present.
        this.eventPublisher.onNewEvent(new EventDeleteAccountSuccess());
        SSOLogger logger = this.logger;
        if (logger != null) {
            logger.log(new SSOLog.Debug("delete success " + account.getMsisdn(), SSOLogCategory.USER));
        }
    }

    @Override
    public final void removeByMsisdn(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        this.userAccountUseCase.removeByMsisdn(msisdn);
        this.eventPublisher.onNewEvent(new EventDeleteAccountSuccess());
    }

    public static final Object fetchIdToken(IdentityTokenRepositoryImpl repository, String clientId, String redirectUri, List list) {
        // The device id is read again on every fetch, and a null is passed as the last argument.
        return repository.idTokenUseCase.fetchIdToken(repository.deviceIdUseCase.getDeviceId(), clientId, redirectUri, list, null);
    }
}
