/*
 * Splits accounts across three backing stores by account type and presents them as one store.
 * Adding and removing pick a single target with the same type check. Listing concatenates all
 * three stores, and removal by MSISDN is applied to each of them. The nested factory builds three
 * managed stores over one shared account manager, each under its own storage key.
 */
package ru.telvolin.sso.account.storage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.data.SSOAccount;

import kotlin.collections.CollectionsKt;

public final class CompositeAccountStore implements AccountStore {

    /**
     * Holds every account that is neither fixed nor email type.
     */
    public final AccountStore accountStore;
    public final AccountStore fixedStore;
    public final AccountStore emailStore;

    @Override
    public void add(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountStore target;
        // Fixed type is checked before email type, so an account that reports both goes to the
        // fixed store. Remove repeats this order, so it looks in the same store that add wrote to.
        if (account.isFixedType$sso_release()) {
            target = fixedStore;
        } else {
            target = account.isEmailType$sso_release() ? emailStore : accountStore;
        }

        target.add(account);
    }

    @Override
    public void remove(SSOAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        AccountStore target;
        if (account.isFixedType$sso_release()) {
            target = fixedStore;
        } else {
            target = account.isEmailType$sso_release() ? emailStore : accountStore;
        }

        target.remove(account);
    }

    public CompositeAccountStore(ManagedAccountStore accountStore, ManagedAccountStore fixedAccountsStore, ManagedAccountStore emailAccountsStore) {
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
        Intrinsics.checkNotNullParameter(fixedAccountsStore, "fixedAccountsStore");
        Intrinsics.checkNotNullParameter(emailAccountsStore, "emailAccountsStore");
        this.accountStore = (AccountStore)accountStore;
        this.fixedStore = (AccountStore)fixedAccountsStore;
        this.emailStore = (AccountStore)emailAccountsStore;
    }

    @Override
    public List<SSOAccount> getAll() {
        List<SSOAccount> common = this.accountStore.getAll();
        List<SSOAccount> fixed = this.fixedStore.getAll();
        List<SSOAccount> email = this.emailStore.getAll();
        // Result order is email accounts first, then fixed, then common; for example stores
        // holding [c], [f] and [e] yield [e, f, c].
        return CollectionsKt.plus((List)email, (List)CollectionsKt.plus((List)fixed, (List)common));
    }

    @Override
    public void removeByMsisdn(String msisdn) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        // A bare MSISDN carries no type, so all three stores are asked to drop matching tokens.
        this.fixedStore.removeByMsisdn(msisdn);
        this.accountStore.removeByMsisdn(msisdn);
        this.emailStore.removeByMsisdn(msisdn);
    }

    public static final class Factory {

        public static CompositeAccountStore create(AccountManager2 am) {
            Intrinsics.checkNotNullParameter(am, "am");
            // The three keys must stay distinct, because each managed store overwrites the whole
            // value under its key.
            ManagedAccountStore accountsStore = new ManagedAccountStore(am, "accounts");
            ManagedAccountStore accountsFixedStore = new ManagedAccountStore(am, "accounts_fixed");
            ManagedAccountStore accountsEmailStore = new ManagedAccountStore(am, "accounts_email");
            return new CompositeAccountStore(accountsStore, accountsFixedStore, accountsEmailStore);
        }
    }
}
