/*
 * Contract for migrating an account by phone number, answering through an SSOCallback that carries
 * the SSOAccount.
 */
package ru.telvolin.sso.usecases;

import ru.telvolin.sso.account.SSOCallback;
import ru.telvolin.sso.data.SSOAccount;

public interface AccountMigrator {
    void migrate(String phoneNumber, SSOCallback<SSOAccount> listener);
}
