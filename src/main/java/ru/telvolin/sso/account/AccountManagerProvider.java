/*
 * Supplies the Android AccountManager for the locator's accountManager Lazy through
 * AccountManager.get on the locator's context. It throws until setContext has been called.
 */
package ru.telvolin.sso.account;

import android.accounts.AccountManager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AccountManagerProvider extends Lambda<AccountManager> implements Function0<AccountManager> {
    public static final AccountManagerProvider INSTANCE = new AccountManagerProvider();

    public AccountManagerProvider() {
        super(0);
    }

    @Override
    public final AccountManager invoke() {
        return AccountManager.get(SSOServiceLocator.requireContext());
    }
}
