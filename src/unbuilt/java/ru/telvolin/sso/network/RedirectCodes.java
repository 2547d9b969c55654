package ru.telvolin.sso.network;

import java.util.Set;

import collections.p0_2;

public final class RedirectCodes {
    /**
     * 200 is included so LocationFetcherImpl treats it as a consent form rather than an error.
     */
    public static final Set<Integer> REDIRECT_CODES = p0_2.c(new Integer[]{302, 301, 303, 200});

    public static final Set getRedirectCodes()
    {
        return REDIRECT_CODES;
    }
}
