/*
 * Contract for managing stored SSO accounts and the current one, and for fetching ID tokens.
 * Asynchronous results come through SSOCompletable or SSOCallback rather than return values.
 */
package ru.telvolin.sso.account;

import java.util.List;

import ru.telvolin.sso.data.SSOAccount;

public interface IdentityTokenRepository {

    public abstract void addAccount(SSOAccount account, SSOCompletable callback);

    public abstract List<SSOAccount> getAccounts();

    public abstract SSOAccount getCurrentAccount();

    public abstract String getDeviceId();

    public abstract void getIdToken(String clientId, String redirectUri, SSOCallback<String> callback);

    public abstract void logout();

    public abstract void migrate(String token, SSOCallback<SSOAccount> callback);

    public abstract void remove(SSOAccount account);

    public abstract void removeByMsisdn(String msisdn);
}
