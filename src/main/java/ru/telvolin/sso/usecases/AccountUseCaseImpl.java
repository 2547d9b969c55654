/*
 * Validates SSO account tokens against operator and number-type rules before they reach a lazily
 * created account store, and applies the same rules as filters when listing stored accounts.
 * addAccount rejects a failing token by throwing, while getAccounts silently drops failing
 * accounts without touching the store, so an account stored under looser config settings is hidden
 * rather than deleted once the settings tighten. The store is built on first use from the account
 * manager given to the constructor, and the operator whitelist is fixed at construction from the
 * config.
 */
package ru.telvolin.sso.usecases;

import kotlin.collections.ArraysKt;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.account.storage.AccountStore;
import ru.telvolin.sso.account.storage.CompositeAccountStore;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.UnsupportedNumberTypeException;
import ru.telvolin.sso.data.UnsupportedOperatorException;

public final class AccountUseCaseImpl implements AccountRepository {
    /**
     * Types are stored lowercase and compared ignoring case, so a token type of "Mobile" or "IOT"
     * counts as known; the set has nine entries.
     */
    public static final Set<String> ALLOWED_NUMBER_TYPES = SetsKt.setOf(new String[]{"fix", "lbsv", "mgts", "virtual", "mobile", "mrmsk", "email", "cis", "iot"});
    /**
     * Empty means any operator is accepted; with the only-MTS config it holds just "mMTS", which
     * ArraysKt.contains matches with equals, so case matters.
     */
    public final String[] allowedOperators;

    public final AccountManager2 accountManager;

    public final SSOAccountConfig config;
    /**
     * Holds the store until its first access through getStorage.
     */
    public final Lazy storage$delegate;

    @Override // ru.telvolin.sso.usecases.AccountRepository
    public void addAccount(String newToken) throws UnsupportedNumberTypeException, UnsupportedOperatorException {
        // The token is parsed into an account once, and each check below reads the operator and
        // type from it.
        SSOAccount account = new SSOAccount(newToken);
        String[] allowedOperators = this.allowedOperators;
        if (!(allowedOperators.length == 0) && !ArraysKt.contains(allowedOperators, account.getOperator())) {
            throw UnsupportedOperatorException.INSTANCE;
        }
        Set<String> set = ALLOWED_NUMBER_TYPES;
        boolean knownType = false;
        // The token's type must match one of ALLOWED_NUMBER_TYPES ignoring case, otherwise the
        // exception message quotes the type.
        if (!(set instanceof Collection) || !set.isEmpty()) {
            Iterator<String> it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.equals(it.next(), account.getType$sso_release(), true)) {
                    knownType = true;
                    break;
                }
            }
        }
        // Checks run in a fixed order and the first failure throws, so a token with an unlisted
        // type never reaches the config checks below, and nothing is stored unless every check
        // passes.
        if (!knownType) {
            StringBuilder sb = StringBuilders.createBuilder("Unknown number type '");
            sb.append(account.getType$sso_release());
            sb.append('\'');
            throw new UnsupportedNumberTypeException(sb.toString());
        }
        // Each switched-off config flag rejects its matching type; for example with
        // isMgtsAllowed() false, an account that tests as MGTS throws "Number type 'MGTS' is not
        // supported".
        if (!this.config.isVirtualNumberAllowed() && account.isVirtualType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'VIRTUAL' is not supported");
        }
        if (!this.config.isFixedNumbersAllowed() && account.isFixedType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'FIX' is not supported");
        }
        if (!this.config.isMrmskAllowed() && account.isMrmskType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'MRMSK' is not supported");
        }
        if (!this.config.isMgtsAllowed() && account.isMgtsType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'MGTS' is not supported");
        }
        if (!this.config.isLbsvAllowed() && account.isLbsvType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'LBSV' is not supported");
        }
        if (!this.config.isEmailAllowed() && account.isEmailType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'EMAIL' is not supported");
        }
        if (!this.config.isCISAllowed() && account.isCISType$sso_release()) {
            throw new UnsupportedNumberTypeException("Number type 'CIS' is not supported");
        }
        // Reached only when every check above has passed; this may be the call that creates the
        // store.
        getStorage().add(account);
    }

    @Override // ru.telvolin.sso.usecases.AccountRepository
    public ArrayList<SSOAccount> getAccounts() {
        // The store's result is read once, and each later stage builds a new list, so the returned
        // list is fresh and keeps the store's order.
        Iterable<SSOAccount> iterable = this.getStorage().getAll();
        ArrayList arrayList = new ArrayList();
        for (SSOAccount account : iterable) {
            Set<String> set = ALLOWED_NUMBER_TYPES;
            boolean knownType = false;
            // Same case-insensitive lookup as in addAccount, but an unlisted type drops the
            // account instead of raising an exception.
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator<String> it = set.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (StringsKt.equals(it.next(), account.getType$sso_release(), true)) {
                        knownType = true;
                        break;
                    }
                }
            }
            if (knownType) {
                arrayList.add(account);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // These filters run in a different order from addAccount's checks, but each keeps or
            // drops an account on its own, so the order does not change the result.
            if (this.config.isVirtualNumberAllowed() || !((SSOAccount) next).isVirtualType$sso_release()) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object next2 : arrayList2) {
            SSOAccount account = (SSOAccount) next2;
            String[] operators = this.allowedOperators;
            // Same operator rule as addAccount: an empty whitelist keeps every account.
            if (operators.length == 0 || ArraysKt.contains(operators, account.getOperator())) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object next3 : arrayList3) {
            if (this.config.isMgtsAllowed() || !((SSOAccount) next3).isMgtsType$sso_release()) {
                arrayList4.add(next3);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        for (Object next4 : arrayList4) {
            if (this.config.isLbsvAllowed() || !((SSOAccount) next4).isLbsvType$sso_release()) {
                arrayList5.add(next4);
            }
        }
        ArrayList arrayList6 = new ArrayList();
        for (Object next5 : arrayList5) {
            if (this.config.isMrmskAllowed() || !((SSOAccount) next5).isMrmskType$sso_release()) {
                arrayList6.add(next5);
            }
        }
        ArrayList arrayList7 = new ArrayList();
        for (Object next6 : arrayList6) {
            if (this.config.isFixedNumbersAllowed() || !((SSOAccount) next6).isFixedType$sso_release()) {
                arrayList7.add(next6);
            }
        }
        ArrayList arrayList8 = new ArrayList();
        for (Object next7 : arrayList7) {
            if (this.config.isEmailAllowed() || !((SSOAccount) next7).isEmailType$sso_release()) {
                arrayList8.add(next7);
            }
        }
        ArrayList arrayList9 = new ArrayList();
        for (Object next8 : arrayList8) {
            if (this.config.isCISAllowed() || !((SSOAccount) next8).isCISType$sso_release()) {
                arrayList9.add(next8);
            }
        }
        // Empty when the store is empty or every account was filtered out; never null.
        return arrayList9;
    }

    @Override // ru.telvolin.sso.usecases.AccountRepository
    public void remove(String token) {
        // Builds an account from the token as addAccount does, but runs no operator or type checks
        // before handing it to the store.
        getStorage().remove(new SSOAccount(token));
    }

    @Override // ru.telvolin.sso.usecases.AccountRepository
    public void removeByMsisdn(String msisdn) {
        // Passes the msisdn straight to the store, with no filtering.
        getStorage().removeByMsisdn(msisdn);
    }

    private final AccountStore getStorage() {
        // Kotlin's lazy() defaults to synchronized initialization, so concurrent first calls still
        // create one store, shared by every later call.
        return (AccountStore) this.storage$delegate.getValue();
    }

    public AccountUseCaseImpl(AccountManager2 am, SSOAccountConfig config) {
        this.accountManager = am;
        this.config = config;
        // The whitelist is fixed here, unlike the other config flags, which are read again on
        // every addAccount and getAccounts call.
        this.allowedOperators = config.isOnlyMtsAccountAllowed() ? new String[]{"mMTS"} : new String[0];
        // Only the factory lambda is stored here; the store is not created until getStorage first
        // runs.
        this.storage$delegate = LazyKt.lazy(new AccountStorageProvider());
    }

    // Creates the account storage lazily on first access
    private final class AccountStorageProvider extends Lambda<CompositeAccountStore> implements Function0<CompositeAccountStore> {
        AccountStorageProvider() {
            // Arity 0 matches Function0.
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final CompositeAccountStore invoke() {
            // Reads the outer accountManager at first access, after the constructor has already
            // assigned it.
            return CompositeAccountStore.Factory.create(AccountUseCaseImpl.this.accountManager);
        }
    }
}
