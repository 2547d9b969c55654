/*
 * Creates the AccountValidationUseCase behind getTokenFilterUseCase as an AccountMsisdnValidator
 * over the AccountUseCaseImpl from getEventUseCase, so it fails the same way when no account
 * config is set.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.usecases.AccountMsisdnValidator;

public final class UseCaseFactory extends Lambda<AccountMsisdnValidator> implements Function0<AccountMsisdnValidator> {
    public static final UseCaseFactory INSTANCE = new UseCaseFactory();

    public UseCaseFactory() {
        super(0);
    }

    @Override
    public final AccountMsisdnValidator invoke() {
        return new AccountMsisdnValidator(SSOServiceLocator.getEventUseCase());
    }
}
