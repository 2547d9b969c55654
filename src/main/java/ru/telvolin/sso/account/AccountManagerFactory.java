/*
 * Builds the SSOAccountManagerSelector for the locator's localAccountManager Lazy from the
 * context, the system AccountManager and the master account use case. All three come from
 * SSOServiceLocator, so this throws until setContext has been called.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.manager.SSOAccountManagerSelector;

public final class AccountManagerFactory extends Lambda<SSOAccountManagerSelector> implements Function0<SSOAccountManagerSelector> {
    public static final AccountManagerFactory INSTANCE = new AccountManagerFactory();

    public AccountManagerFactory() {
        super(0);
    }

    @Override
    public final SSOAccountManagerSelector invoke() {
        return new SSOAccountManagerSelector(
                SSOServiceLocator.requireContext(),
                SSOServiceLocator.getAccountManager(),
                SSOServiceLocator.getAccountUseCase()
        );
    }
}
