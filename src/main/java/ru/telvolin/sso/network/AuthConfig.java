/*
 * Shared constants for building authorization URLs: a scope tag merged into every request, default
 * path segments, an account descriptor and a host set.
 */
package ru.telvolin.sso.network;

import kotlin.collections.SetsKt;

import android.accounts.Account;

import java.util.Set;


public final class AuthConfig {
    public static final Set<String> ssomTags = SetsKt.setOf("ssom");
    public static final Account mtsAccount = new Account("MTC", "ru.telvolin.app");
    public static final String[] authPathSegments = {"amserver", "oauth2", "authorize"};
    public static final Set<String> trustedHosts = SetsKt.setOf(new String[]{"login.provider.example", "auth.partner.example", "gosuslugi.ru"});

    public static Set getSsomTags() {
        return ssomTags;
    }

    public static Account getMtsAccount() {
        return mtsAccount;
    }

    /**
     * Returns the array itself, so any change to its elements alters the default path of every
     * later URL.
     */
    public static String[] getAuthPathSegments() {
        return authPathSegments;
    }

    public static Set getTrustedHosts() {
        return trustedHosts;
    }
}
