package ru.telvolin.sso.account.storage;

import h8.Intrinsics;
import h8.Lambda;

import kotlin.jvm.functions.Function1;

import ru.telvolin.sso.data.SSOAccount;

public final class TokenExcludeFilter extends Lambda implements Function1<SSOAccount, Boolean> {

    public final SSOAccount account;

    @Override
    public final Boolean invoke(SSOAccount it) {
        Intrinsics.f(it, "it");
        return !Intrinsics.a(it.getToken$sso_release(), this.account.getToken$sso_release());
    }

    public TokenExcludeFilter(SSOAccount account) {
        super(1);
        this.account = account;
    }
}
