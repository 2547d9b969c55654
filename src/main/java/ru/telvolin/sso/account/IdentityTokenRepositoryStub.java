/*
 * Stands in for the identity token repository with fixed, inert answers, while keeping a
 * WrongSignReason that callers can read back. Account writes finish or return without storing
 * anything, token requests fail, the account list is empty and there is no current account. Only
 * the device ID, derived from the Context, and migration, forwarded to the AccountMigrator, do
 * real work.
 */
package ru.telvolin.sso.account;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.WrongSignReason;
import ru.telvolin.sso.data.deviceid.DeviceId;
import ru.telvolin.sso.usecases.AccountMigrator;

public final class IdentityTokenRepositoryStub
        implements IdentityTokenRepository {

    /**
     * Held only so that getReason can return it; no other method here reads it.
     */
    private final WrongSignReason reason;
    private final Context context;
    private final AccountMigrator migrationUseCase;

    public IdentityTokenRepositoryStub(WrongSignReason reason, Context context, AccountMigrator migrationUseCase) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(migrationUseCase, "migrationUseCase");
        this.reason = reason;
        this.context = context;
        this.migrationUseCase = migrationUseCase;
    }

    public final WrongSignReason getReason() {
        return this.reason;
    }

    @Override
    public void addAccount(SSOAccount newAccount, SSOCompletable callback) {
        Intrinsics.checkNotNullParameter(newAccount, "newAccount");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Reports success at once even though the account is not kept, so getAccounts still
        // returns an empty list afterwards.
        callback.onComplete();
    }

    @Override
    public void getIdToken(String clientId, String redirectUri, SSOCallback<String> callback) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Every token request ends in onError with the same message, and onComplete is never
        // called.
        callback.onError(new Exception("app sign key error"));
    }

    @Override
    public String getDeviceId() {
        return DeviceId.Companion.fromContext(this.context).encode();
    }

    @Override
    public List<SSOAccount> getAccounts() {
        return EmptyList.INSTANCE;
    }

    @Override
    public SSOAccount getCurrentAccount() {
        return null;
    }

    @Override
    public void migrate(String token, SSOCallback<SSOAccount> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // This is the one account operation passed on for real, so the callback gets whatever
        // outcome the migrator reports.
        this.migrationUseCase.migrate(token, callback);
    }

    @Override
    public void logout() {
    }

    @Override
    public void remove(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
    }

    @Override
    public void removeByMsisdn(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
    }

}
