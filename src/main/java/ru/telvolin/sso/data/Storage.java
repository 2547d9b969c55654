package ru.telvolin.sso.data;

/**
 * The SDK's own small settings: the local account, the master app's signature hash and whether the
 * local account is kept in shared preferences.
 */
public interface Storage {
    String getLocalAccount();

    void setLocalAccount(String msisdn);

    String getMasterSha();

    void setMasterSha(String masterSha);

    boolean isLocalAccountInSharedPrefs();

    void setLocalAccountInSharedPrefs(boolean isLocalAccountInSharedPreferences);
}
