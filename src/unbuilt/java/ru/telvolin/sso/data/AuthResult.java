package ru.telvolin.sso.data;

import h8.Intrinsics;

/**
 * Outcome of an authorization: the code, the redirect URL and the account.
 */
public final class AuthResult {

    private final String code;
    private final String redirectUrl;
    private final SSOAccount account;

    public final String getCode() {
        return this.code;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final SSOAccount getAccount() {
        return this.account;
    }

    public AuthResult(String code, String redirectUrl, SSOAccount account) {
        Intrinsics.f(code, "code");
        Intrinsics.f(redirectUrl, "redirectUrl");
        Intrinsics.f(account, "account");
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.account = account;
    }
}
