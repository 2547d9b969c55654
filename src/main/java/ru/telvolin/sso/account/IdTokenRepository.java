/*
 * Contract for obtaining an ID token for a client, redirect URL and SSOAccount, returned untyped
 * as Object.
 */
package ru.telvolin.sso.account;

import java.util.List;

import ru.telvolin.sso.data.SSOAccount;

public interface IdTokenRepository {

    public abstract Object getIdToken_BWLJW6A(String clientId, String redirectUrl, List<String> realData, SSOAccount account);
}
