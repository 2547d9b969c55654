/*
 * Fixed status set that LocationFetcherImpl accepts before deciding further; it includes 200
 * besides 301, 302 and 303.
 */
package ru.telvolin.sso.network;

import kotlin.collections.SetsKt;

import java.util.Set;


public final class RedirectCodes {
    public static final Set<Integer> REDIRECT_CODES = SetsKt.setOf(new Integer[]{302, 301, 303, 200});

    public static final Set getRedirectCodes()
    {
        return REDIRECT_CODES;
    }
}
