/*
 * Reads and writes user data on one fixed account through the system AccountManager. A blank or
 * missing value comes back as null. A SecurityException on either call is logged and swallowed, so
 * callers see null or a silent no-op instead of an exception.
 */
package ru.telvolin.sso.account.manager;



import android.accounts.Account;
import android.accounts.AccountManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLogCategory;

import logging.LogHelper;

public final class LocalSSOAccountManager implements AccountManager2 {
    /**
     * Every key is stored on this one account, which is identified by both its name and its type.
     */
    public final static Account mtcAccount = new Account("MTC", "ru.telvolin.app");

    public final AccountManager accountManager;

    public LocalSSOAccountManager(AccountManager am) {
        Intrinsics.checkNotNullParameter(am, "am");
        this.accountManager = am;
    }

    @Override
    public String getUserData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String result = this.accountManager.getUserData(mtcAccount, key);
            // A value made only of whitespace counts as absent, so callers cannot tell it apart
            // from an unset key.
            return (result == null || StringsKt.isBlank(result)) ? null : result;
        } catch (SecurityException e) {
            LogHelper.logError(SSOServiceLocator.getSdkLogger(), "SSOAccountManagerLocal", "Error on getUserData(" + key + ')', e, null, SSOLogCategory.ACCOUNT_MANAGER);
            return null;
        }
    }

    @Override
    public void setUserData(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            this.accountManager.setUserData(mtcAccount, key, value);
        } catch (SecurityException e) {
            LogHelper.logError(SSOServiceLocator.getSdkLogger(), "SSOAccountManagerLocal", "Error on setUserData(" + key + ')', e, null, SSOLogCategory.ACCOUNT_MANAGER);
        }
    }
}
