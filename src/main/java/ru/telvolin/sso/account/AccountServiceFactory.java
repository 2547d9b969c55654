/*
 * Builds the AccountManagerCreator behind getAuthUseCase around the system AccountManager for the
 * locator's context, which must already be set.
 */
package ru.telvolin.sso.account;

import android.accounts.AccountManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.usecases.AccountManagerCreator;

public final class AccountServiceFactory extends Lambda<AccountManagerCreator> implements Function0<AccountManagerCreator> {
    public static final AccountServiceFactory INSTANCE = new AccountServiceFactory();

    public AccountServiceFactory() {
        super(0);
    }

    @Override
    public final AccountManagerCreator invoke() {
        AccountManager am = AccountManager.get(SSOServiceLocator.getAppContext());
        // Kotlin null check: a null AccountManager throws here with this message instead of
        // reaching the creator.
        Intrinsics.checkNotNullExpressionValue(am, "get(requireContext())");
        return new AccountManagerCreator(am);
    }
}
