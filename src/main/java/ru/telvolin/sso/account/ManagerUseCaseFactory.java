/*
 * Creates the CachedDeviceIdProvider behind getFilterUseCase from the context and the account
 * manager service. Its first call also builds the account manager selector chain and throws until
 * setContext has been called.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.usecases.CachedDeviceIdProvider;

public final class ManagerUseCaseFactory extends Lambda<CachedDeviceIdProvider> implements Function0<CachedDeviceIdProvider> {
    public static final ManagerUseCaseFactory INSTANCE = new ManagerUseCaseFactory();

    public ManagerUseCaseFactory() {
        super(0);
    }

    @Override
    public final CachedDeviceIdProvider invoke() {
        return new CachedDeviceIdProvider(SSOServiceLocator.requireContext(), SSOServiceLocator.getAccountManagerService());
    }
}
