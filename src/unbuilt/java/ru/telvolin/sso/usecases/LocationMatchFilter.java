package ru.telvolin.sso.usecases;

import h8.n_2;

import kotlin.jvm.functions.Function1;

import o8.x_2;

/**
 * IdTokenFetcher builds one from redirectUri and hands it to fetchLocationUntil as the test for
 * each fetched location.
 */
public final class LocationMatchFilter extends h8.o implements Function1<String, Boolean> {
    public final String suffix;

    public LocationMatchFilter(String str) {
        super(1);
        this.suffix = str;
    }

    @Override
    public final Boolean invoke(String location) {
        n_2.f(location, "location");
        return Boolean.valueOf(x_2.q(location, this.suffix, false));
    }
}
