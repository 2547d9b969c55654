package ru.telvolin.sso.account;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesFactory extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    public SharedPreferencesFactory() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Opens the private "ru.telvolin.sso" preferences through the locator's context. Throws until
        // setContext is called.
        return SSOServiceLocator.getSharedPreferences(SSOServiceLocator.requireContext());
    }
}
