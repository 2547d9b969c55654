/*
 * Creates the MasterAccountUseCase behind getAccountUseCase from storage, the apps provider and
 * the filter chain. AccountManagerFactory requests it, so building the account manager selector
 * builds all three.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.usecases.MasterAccountResolver;

public final class UseCaseStoreFactory extends Lambda<MasterAccountResolver> implements Function0<MasterAccountResolver> {
    public static final UseCaseStoreFactory INSTANCE = new UseCaseStoreFactory();

    public UseCaseStoreFactory() {
        super(0);
    }

    @Override
    public final MasterAccountResolver invoke() {
        return new MasterAccountResolver(SSOServiceLocator.getStorage(), SSOServiceLocator.getAppsProvider(), SSOServiceLocator.getFilterChain());
    }
}
