/*
 * Creates the PreferencesStorage behind getLocalProvider from the locator's context. The log event
 * store and the sign white list storage are both built on this one instance.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.local.PreferencesStorage;

public final class LocalProviderFactory extends Lambda<PreferencesStorage> implements Function0<PreferencesStorage> {
    public static final LocalProviderFactory INSTANCE = new LocalProviderFactory();

    public LocalProviderFactory() {
        super(0);
    }

    @Override
    public final PreferencesStorage invoke() {
        return new PreferencesStorage(SSOServiceLocator.requireContext());
    }
}
