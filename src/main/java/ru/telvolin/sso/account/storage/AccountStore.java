/*
 * Contract for a collection of SSO accounts that can be added, removed singly or by MSISDN, and
 * listed.
 */
package ru.telvolin.sso.account.storage;

import java.util.List;

import ru.telvolin.sso.data.SSOAccount;

/**
 * AccountStore провайдит хранение списка SSo аккаунтов
 */
public interface AccountStore {

    void add(SSOAccount account);

    void remove(SSOAccount account);

    void removeByMsisdn(String msisdn);

    List<SSOAccount> getAll();
}
