/*
 * Immutable result holding an authorization code, a redirect URL and the SSO account. All three
 * are checked for non-null at construction and can only be read through getters.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(account, "account");
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.account = account;
    }
}
