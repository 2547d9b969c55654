/*
 * Predicate over redirect locations that is true when a location begins with the stored string,
 * compared case-sensitively; IdTokenFetcher passes the redirect URI, so the accepted location is
 * the one id_token is read from.
 */
package ru.telvolin.sso.usecases;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class LocationMatchFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final String suffix;

    public LocationMatchFilter(String str) {
        super(1);
        this.suffix = str;
    }

    @Override
    public final Boolean invoke(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        return Boolean.valueOf(StringsKt.startsWith(location, this.suffix, false));
    }
}
