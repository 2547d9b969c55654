package ru.telvolin.sso.account.storage;

import a7.o;

import h8.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import o8.StringsKt;

import ru.telvolin.sso.account.manager.AccountManager;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.utils.JwtUtils;

import collections.CollectionsKt;
import collections.CollectionsKt__IterablesKt;

/**
 * Хранилище токенов SSO для одного типа номеров.
 * Токены хранятся JSON-массивом под ключом {@code storageKey}.
 */
public final class ManagedAccountStore implements AccountStore {

    /**
     * Each store owns one key. The three stores built by Factory use distinct keys, because stores
     * sharing a key would overwrite each other's list.
     */
    public final String storageKey;
    public final AccountManager accountManager;
    public static final o gson = new o();

    public ManagedAccountStore(AccountManager am, String storageKey) {
        Intrinsics.f(am, "am");
        Intrinsics.f(storageKey, "storageKey");
        this.accountManager = am;
        this.storageKey = storageKey;
    }

    @Override
    public final void add(SSOAccount account) {
        Intrinsics.f(account, "account");
        // The number is read from the new token once and compared with the number of every stored
        // token below.
        String msisdn = JwtUtils.getMsisdn(account.getToken$sso_release());
        String accountsJson = this.accountManager.getData(this.storageKey);
        String[] accounts;
        // With no stored value, the list starts empty, so the first add writes a fresh array.
        if (accountsJson != null && !StringsKt.l(accountsJson)) {
            Object obj = gson.b(String[].class, accountsJson);
            Intrinsics.e(obj, "{\n            gson.fromJ\u2026g>::class.java)\n        }");
            accounts = (String[]) obj;
        } else {
            accounts = new String[0];
        }

        // Убираем прежний токен этого аккаунта и токены с тем же номером
        ArrayList<String> accounts1 = new ArrayList<>();
        // After add, no other entry for this account's number remains. Re-adding a token, or
        // adding a new token for the same number, replaces the old entry instead of duplicating
        // it.
        for (String element : accounts) {
            if (!Intrinsics.a(element, account.getToken$sso_release())
                    && !Intrinsics.a(JwtUtils.getMsisdn(element), msisdn)) {
                accounts1.add(element);
            }
        }

        String[] accountsToStore = (String[]) CollectionsKt.t(accounts1, account.getToken$sso_release()).toArray(new String[0]);
        // The whole value under storageKey is replaced with the result.
        this.accountManager.setData(this.storageKey, gson.f(accountsToStore));
    }

    @Override
    public List<SSOAccount> getAll() {
        String allAccountsJson = this.accountManager.getData(this.storageKey);
        String[] accounts;
        if (allAccountsJson != null && !StringsKt.l(allAccountsJson)) {
            Object obj = gson.b(String[].class, allAccountsJson);
            Intrinsics.e(obj, "{\n            gson.fromJ\u2026g>::class.java)\n        }");
            accounts = (String[]) obj;
        } else {
            accounts = new String[0];
        }
        // Builds one new SSOAccount per stored token, in stored order. Nothing stored gives an
        // empty list.
        ArrayList<SSOAccount> result = new ArrayList<>(accounts.length);

        String it;
        for (int i = 0; i < accounts.length; ++i) {
            it = accounts[i];
            result.add(new SSOAccount(it));
        }

        return result;
    }

    @Override
    public void remove(SSOAccount account) {
        Intrinsics.f(account, "account");
        // Drops only entries with exactly this token. Other tokens with the same number stay.
        this.removeWhere(new TokenExcludeFilter(account));
    }

    @Override
    public void removeByMsisdn(String msisdn) {
        Intrinsics.f(msisdn, "msisdn");
        // Drops every entry whose token carries this number, whatever the token.
        this.removeWhere(new MsisdnExcludeFilter(msisdn));
    }

    /**
     * Оставляет только аккаунты, для которых {@code filter} вернул true.
     */
    public final void removeWhere(Function1<? super SSOAccount, Boolean> filter) {
        // Writes the kept tokens back even when nothing was removed or nothing remains.
        List<SSOAccount> allAccounts = this.getAll();
        ArrayList<SSOAccount> kept = new ArrayList<>();

        for (SSOAccount element : allAccounts) {
            if (filter.invoke(element)) {
                kept.add(element);
            }
        }

        ArrayList<String> tokens = new ArrayList<>(CollectionsKt__IterablesKt.f(kept, 10));
        for (SSOAccount it : kept) {
            tokens.add(it.getToken$sso_release());
        }

        String[] accountsToStore = (String[]) tokens.toArray(new String[0]);
        this.accountManager.setData(this.storageKey, gson.f(accountsToStore));
    }
}
