/*
 * Account authenticator plugged into the platform account framework for SSO accounts. Apart from
 * addAccount, each override answers at once. The bundle-returning methods hand back a new empty
 * Bundle, and getAuthTokenLabel returns an empty string. No credential checks, token issuing or
 * feature reporting happen in this class.
 */
package ru.telvolin.sso.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SsoAccountAuthenticator extends AbstractAccountAuthenticator {

    public SsoAccountAuthenticator(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // Hands back the requested account type under "ru.telvolin.app" and the token type under
        // "master". No account is created here.
        Bundle result = new Bundle();
        // Callers that read this result must use these same two fixed keys; the account type goes
        // under the first key and the token type under the second.
        result.putString("ru.telvolin.app", accountType);
        result.putString("master", authTokenType);
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return new Bundle();
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String arguments) {
        return new Bundle();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return new Bundle();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return "";
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return new Bundle();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return new Bundle();
    }
}
