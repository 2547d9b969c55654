/*
 * Persists SSO settings in SharedPreferences: the local account MSISDN, a master SHA string and a
 * boolean flag. The MSISDN is encrypted through the cipher, while the SHA and the flag are stored
 * as plain preference values.
 */
package ru.telvolin.sso.data;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StorageImpl implements Storage {

    private final SharedPreferences sp;
    private final SSOCipher cipher;
    /**
     * In-memory cache of the decrypted local account; null means it is either not loaded yet or
     * absent.
     */
    private String _localAccount;

    public StorageImpl(SharedPreferences sp, SSOCipher cipher) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        this.sp = sp;
        this.cipher = cipher;
    }

    @Override
    public String getLocalAccount() {
        String localAccountCached = this._localAccount;
        if (localAccountCached != null) {
            return localAccountCached;
        } else {
            String localAccountFromPref = (String) this.sp.getString("local_account", null);
            // If decryption yields null, the cache stays null, and the next call reads and
            // decrypts the preference again.
            String localAccountDecrypted = localAccountFromPref != null ? (String) this.cipher.decrypt(localAccountFromPref) : null;
            this._localAccount = (String) localAccountDecrypted;
            return (String) localAccountDecrypted;
        }
    }

    @Override
    public void setLocalAccount(String msisdn) {
        // The cache is updated before the write, and apply() stores asynchronously, so reads on
        // this instance see the new value at once. Writing null through putString removes the key.
        this._localAccount = msisdn;
        String encryptLocalAccount = msisdn != null ? (String) this.cipher.encrypt(msisdn) : null;
        SharedPreferences preferences = this.sp;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("local_account", encryptLocalAccount).apply();
    }

    @Override
    public String getMasterSha() {
        return this.sp.getString("master_sha", null);
    }

    @Override
    public void setMasterSha(String masterSha) {
        sp.edit().putString("master_sha", masterSha).apply();
    }

    @Override
    public boolean isLocalAccountInSharedPrefs() {
        return this.sp.getBoolean("is_local_account", false);
    }

    @Override
    public void setLocalAccountInSharedPrefs(boolean isLocalAccountInSharedPreferences) {
        this.sp.edit().putBoolean("is_local_account", isLocalAccountInSharedPreferences).apply();
    }
}
