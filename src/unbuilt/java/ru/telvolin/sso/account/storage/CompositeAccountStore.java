package ru.telvolin.sso.account.storage;

import h8.Intrinsics;

import java.util.List;

import ru.telvolin.sso.account.manager.AccountManager;
import ru.telvolin.sso.data.SSOAccount;

import collections.CollectionsKt;

/**
 * Splits accounts over three stores: fixed, email and all other types.
 */
public final class CompositeAccountStore implements AccountStore {

    public final AccountStore accountStore;
    public final AccountStore fixedStore;
    public final AccountStore emailStore;

    @Override
    public void add(SSOAccount account) {
        Intrinsics.f(account, "account");
        // Fixed type is checked before email, so an account that is both goes to fixedStore.
        // remove uses the same order, so it finds the entry add wrote.
        AccountStore target;
        if (account.isFixedType$sso_release()) {
            target = fixedStore;
        } else {
            target = account.isEmailType$sso_release() ? emailStore : accountStore;
        }

        target.add(account);
    }

    @Override
    public void remove(SSOAccount account) {
        Intrinsics.f(account, "account");
        AccountStore target;
        if (account.isFixedType$sso_release()) {
            target = fixedStore;
        } else {
            target = account.isEmailType$sso_release() ? emailStore : accountStore;
        }

        target.remove(account);
    }

    public CompositeAccountStore(ManagedAccountStore accountStore, ManagedAccountStore fixedAccountsStore, ManagedAccountStore emailAccountsStore) {
        Intrinsics.f(accountStore, "accountStore");
        Intrinsics.f(fixedAccountsStore, "fixedAccountsStore");
        Intrinsics.f(emailAccountsStore, "emailAccountsStore");
        this.accountStore = (AccountStore)accountStore;
        this.fixedStore = (AccountStore)fixedAccountsStore;
        this.emailStore = (AccountStore)emailAccountsStore;
    }

    @Override
    public List<SSOAccount> getAll() {
        // Every call reads all three stored lists afresh.
        List<SSOAccount> common = this.accountStore.getAll();
        List<SSOAccount> fixed = this.fixedStore.getAll();
        List<SSOAccount> email = this.emailStore.getAll();
        return CollectionsKt.s((List)email, (List)CollectionsKt.s((List)fixed, (List)common));
    }

    @Override
    public void removeByMsisdn(String msisdn) {
        Intrinsics.f(msisdn, "msisdn");
        // A number alone gives no account type, so it is removed from all three stores.
        this.fixedStore.removeByMsisdn(msisdn);
        this.accountStore.removeByMsisdn(msisdn);
        this.emailStore.removeByMsisdn(msisdn);
    }

    public static final class Factory {

        public static CompositeAccountStore create(AccountManager am) {
            Intrinsics.f(am, "am");
            // These keys name the persisted lists. Renaming one leaves the accounts already stored
            // under it unread.
            ManagedAccountStore accountsStore = new ManagedAccountStore(am, "accounts");
            ManagedAccountStore accountsFixedStore = new ManagedAccountStore(am, "accounts_fixed");
            ManagedAccountStore accountsEmailStore = new ManagedAccountStore(am, "accounts_email");
            return new CompositeAccountStore(accountsStore, accountsFixedStore, accountsEmailStore);
        }
    }
}
