package ru.telvolin.sso.network;

import android.accounts.Account;

import java.util.Set;

import collections.o0_2;
import collections.p0_2;

/**
 * Shared auth constants. The array getter returns the same array instance on every call.
 */
public final class AuthConfig {
    public static final Set<String> ssomTags = o0_2.b("ssom");
    public static final Account mtsAccount = new Account("MTC", "ru.telvolin.app");
    /**
     * Default authorize path, used only when the service locator returns no package names.
     */
    public static final String[] authPathSegments = {"amserver", "oauth2", "authorize"};
    public static final Set<String> trustedHosts = p0_2.c(new String[]{"login.provider.example", "auth.partner.example", "gosuslugi.ru"});

    public static Set getSsomTags() {
        return ssomTags;
    }

    public static Account getMtsAccount() {
        return mtsAccount;
    }

    public static String[] getAuthPathSegments() {
        return authPathSegments;
    }

    public static Set getTrustedHosts() {
        return trustedHosts;
    }
}
