/*
 * Wraps the locator's SSOAccountManagerSelector in the LazySSOAccountManager returned by
 * getAccountManagerService, so the first call also builds the selector and everything it pulls in,
 * including the context.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.manager.LazySSOAccountManager;

public final class AccountManagerServiceFactory extends Lambda<LazySSOAccountManager> implements Function0<LazySSOAccountManager> {
    public static final AccountManagerServiceFactory INSTANCE = new AccountManagerServiceFactory();

    public AccountManagerServiceFactory() {
        super(0);
    }

    @Override
    public final LazySSOAccountManager invoke() {
        return new LazySSOAccountManager(SSOServiceLocator.getLocalAccountManager());
    }
}
