/*
 * Persists the SSO tokens of one account category as a JSON string array in the account manager's
 * user data. Every write reads the whole array, rebuilds it in memory and writes it back in full,
 * so two stores must not share a key. Adding replaces any token with the same MSISDN, and listing
 * wraps each stored token in an SSOAccount. Both removals go through removeWhere with a
 * keep-filter.
 */
package ru.telvolin.sso.account.storage;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.utils.JwtUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

/**
 * Хранилище токенов SSO для одного типа номеров.
 * Токены хранятся JSON-массивом под ключом {@code storageKey}.
 */
public final class ManagedAccountStore implements AccountStore {

    public final String storageKey;
    public final AccountManager2 accountManager;
    public static final Gson gson = new Gson();

    public ManagedAccountStore(AccountManager2 am, String storageKey) {
        Intrinsics.checkNotNullParameter(am, "am");
        Intrinsics.checkNotNullParameter(storageKey, "storageKey");
        this.accountManager = am;
        this.storageKey = storageKey;
    }

    @Override
    public final void add(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        String msisdn = JwtUtils.getMsisdn(account.getToken$sso_release());
        String accountsJson = this.accountManager.getUserData(this.storageKey);
        String[] accounts;
        // A missing or blank value is read as an empty list. A non-blank value that parses to JSON
        // null makes the null check below throw.
        if (accountsJson != null && !StringsKt.isBlank(accountsJson)) {
            Object obj = gson.fromJson(accountsJson, String[].class);
            Intrinsics.checkNotNullExpressionValue(obj, "{\n            gson.fromJ\u2026g>::class.java)\n        }");
            accounts = (String[]) obj;
        } else {
            accounts = new String[0];
        }

        // Убираем прежний токен этого аккаунта и токены с тем же номером
        ArrayList<String> accounts1 = new ArrayList<>();
        for (String element : accounts) {
            // Drops both the exact same token and any token whose MSISDN matches. For example,
            // stored [A, B], where B shares the number of the new token C, becomes [A, C], so the
            // added token always ends up last.
            if (!Intrinsics.areEqual(element, account.getToken$sso_release())
                    && !Intrinsics.areEqual(JwtUtils.getMsisdn(element), msisdn)) {
                accounts1.add(element);
            }
        }

        String[] accountsToStore = (String[]) CollectionsKt.plus(accounts1, account.getToken$sso_release()).toArray(new String[0]);
        this.accountManager.setUserData(this.storageKey, gson.toJson(accountsToStore));
    }

    @Override
    public List<SSOAccount> getAll() {
        String allAccountsJson = this.accountManager.getUserData(this.storageKey);
        String[] accounts;
        // Same parsing rule as in add: absent or blank data gives an empty list.
        if (allAccountsJson != null && !StringsKt.isBlank(allAccountsJson)) {
            Object obj = gson.fromJson(allAccountsJson, String[].class);
            Intrinsics.checkNotNullExpressionValue(obj, "{\n            gson.fromJ\u2026g>::class.java)\n        }");
            accounts = (String[]) obj;
        } else {
            accounts = new String[0];
        }
        ArrayList<SSOAccount> result = new ArrayList<>(accounts.length);

        String it;
        for (int i = 0; i < accounts.length; ++i) {
            it = accounts[i];
            // Nothing is validated here; every stored string becomes an account, in stored order.
            result.add(new SSOAccount(it));
        }

        return result;
    }

    @Override
    public void remove(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.removeWhere(new TokenExcludeFilter(account));
    }

    @Override
    public void removeByMsisdn(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        this.removeWhere(new MsisdnExcludeFilter(msisdn));
    }

    /**
     * Оставляет только аккаунты, для которых {@code filter} вернул true.
     */
    public final void removeWhere(Function1<? super SSOAccount, Boolean> filter) {
        // Reads through getAll, so the same parsing applies, and the rewrite keeps the surviving
        // tokens in their original order.
        List<SSOAccount> allAccounts = this.getAll();
        ArrayList<SSOAccount> kept = new ArrayList<>();

        for (SSOAccount element : allAccounts) {
            // The filter is a keep-predicate, so the exclude filters return false for the account
            // to drop.
            if (filter.invoke(element)) {
                kept.add(element);
            }
        }

        ArrayList<String> tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
        for (SSOAccount it : kept) {
            tokens.add(it.getToken$sso_release());
        }

        String[] accountsToStore = (String[]) tokens.toArray(new String[0]);
        // When nothing is kept, an empty JSON array is written rather than the key being cleared.
        this.accountManager.setUserData(this.storageKey, gson.toJson(accountsToStore));
    }
}
