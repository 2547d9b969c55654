package ru.telvolin.sso.account.manager;

/**
 * Key-value user data of the SDK's system account, wherever it is kept: the local AccountManager,
 * the master app's provider or nowhere.
 */
public interface AccountManager2 {
    String getUserData(String key);

    void setUserData(String key, String value);
}
