/*
 * Predicate for removeWhere that keeps every account whose token yields a different MSISDN than
 * the one given.
 */
package ru.telvolin.sso.account.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.utils.JwtUtils;

public final class MsisdnExcludeFilter extends Lambda<Boolean> implements Function1<SSOAccount, Boolean> {

    public final String msisdn;

    @Override
    public final Boolean invoke(SSOAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses null-safe equality, so a null MSISDN from a token matches only a null argument.
        return !Intrinsics.areEqual(JwtUtils.getMsisdn(it.getToken$sso_release()), msisdn);
    }

    public MsisdnExcludeFilter(String msisdn) {
        super(1);
        this.msisdn = msisdn;
    }
}
