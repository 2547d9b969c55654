/*
 * Creates the SSOAppsProviderImpl behind getAppsProvider from the locator's context.
 * MasterAccountResolver receives it, and creation throws until setContext has been called.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.SSOAppsProviderImpl;

public final class AppsProviderFactory extends Lambda<SSOAppsProviderImpl> implements Function0<SSOAppsProviderImpl> {
    public static final AppsProviderFactory INSTANCE = new AppsProviderFactory();

    public AppsProviderFactory() {
        super(0);
    }

    @Override
    public final SSOAppsProviderImpl invoke() {
        return new SSOAppsProviderImpl(SSOServiceLocator.requireContext());
    }
}
