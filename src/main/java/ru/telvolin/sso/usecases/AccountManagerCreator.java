/*
 * Creates the SDK's platform account by adding the account from AuthConfig to Android's
 * AccountManager, with no password and an empty user-data bundle.
 */
package ru.telvolin.sso.usecases;

import android.accounts.AccountManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.network.AuthConfig;

public final class AccountManagerCreator implements AccountCreator {
    public final AccountManager accountManager;

    public AccountManagerCreator(AccountManager am) {
        Intrinsics.checkNotNullParameter(am, "am");
        this.accountManager = am;
    }

    @Override
    public final void createAccount() {
        this.accountManager.addAccountExplicitly(AuthConfig.getMtsAccount(), null, new Bundle(0));
    }
}
