/*
 * Contract for storing a newly authorized account with its code and redirect URL.
 */
package ru.telvolin.sso.usecases;

import ru.telvolin.sso.data.SSOAccount;

public interface AccountAdder {
    void addAccount(String code, String redirectUrl, SSOAccount newAccount);
}
