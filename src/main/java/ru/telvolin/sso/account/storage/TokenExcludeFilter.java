/*
 * Predicate for removeWhere that keeps every account except those holding exactly the same token
 * string as the given account.
 */
package ru.telvolin.sso.account.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.data.SSOAccount;

public final class TokenExcludeFilter extends Lambda<Boolean> implements Function1<SSOAccount, Boolean> {

    public final SSOAccount account;

    @Override
    public final Boolean invoke(SSOAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The match is by token text alone, using null-safe equality.
        return !Intrinsics.areEqual(it.getToken$sso_release(), this.account.getToken$sso_release());
    }

    public TokenExcludeFilter(SSOAccount account) {
        super(1);
        this.account = account;
    }
}
