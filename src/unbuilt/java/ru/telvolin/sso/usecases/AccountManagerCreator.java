package ru.telvolin.sso.usecases;

import android.accounts.AccountManager;
import android.os.Bundle;

import h8.n_2;

import ru.telvolin.sso.network.AuthConfig;

public final class AccountManagerCreator implements AccountCreator {
    public final AccountManager accountManager;

    public AccountManagerCreator(AccountManager am) {
        n_2.f(am, "am");
        this.accountManager = am;
    }

    @Override
    public final void createAccount() {
        // The account is added with a null password and empty extras.
        this.accountManager.addAccountExplicitly(AuthConfig.getSsoAccount(), null, new Bundle(0));
    }
}
