/*
 * Picks which AccountManager2 to use. It takes the local account manager when a matching account
 * exists on the device, otherwise a content-provider manager for the master SSO app if one is
 * found, and otherwise a stub. The search for the master app is timed, and the log records the
 * duration and whether an app was found.
 */
package ru.telvolin.sso.account.manager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.data.model.SSOApplicationInfo;
import ru.telvolin.sso.logger.Tracer;
import ru.telvolin.sso.usecases.MasterAccountUseCase;

import logging.LogHelper;

public final class SSOAccountManagerSelector implements SSOAccountManagerFactory {
    public final Context context;
    public final AccountManager accountManager;
    public final MasterAccountUseCase getMasterAppUseCase;

    public SSOAccountManagerSelector(Context context, AccountManager am, MasterAccountUseCase getSSOMasterAppUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(am, "am");
        Intrinsics.checkNotNullParameter(getSSOMasterAppUseCase, "getSSOMasterAppUseCase");
        this.context = context;
        this.accountManager = am;
        this.getMasterAppUseCase = getSSOMasterAppUseCase;
    }

    @Override
    public AccountManager2 createManager() {
        if (this.hasMtcAccount()) {
            // Built from AccountManager.get(context) rather than from the accountManager field,
            // which serves only the presence check.
            return new LocalSSOAccountManager(AccountManager.get(this.context));
        } else {
            Tracer.INSTANCE.start("FIND_SSO");
            SSOApplicationInfo masterApp = this.getMasterAppUseCase.invoke();
            LogHelper.logInfo(SSOServiceLocator.getSdkLogger(), "search_master_app", StringBuilders.createBuilder("Search time to find sdk sso: ").append(Tracer.INSTANCE.end("FIND_SSO", true)).append(" millis, is found: ").append(masterApp != null).toString());

            // The package name of the found app decides which provider the remote manager will
            // query.
            return (AccountManager2) (masterApp != null ? new RemoteSSOAccountManager(this.context, masterApp.packageName) : new StubSSOAccountManager());
        }
    }

    public final boolean hasMtcAccount() {
        boolean found = false;
        try {
            Account[] accounts = this.accountManager.getAccounts();
            int count = accounts.length;
            int index = 0;

            while (index < count) {
                Account it = accounts[index];
                ++index;
                // Only the name is compared, ignoring case, so an account with that name counts
                // whatever its type. The loop stops at the first match.
                if (StringsKt.equals(it.name, "MTC", true)) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }

        // Reached when no account matches, or when listing accounts throws anything, since that is
        // swallowed. Either way the remote or stub path is taken.
        return found;
    }
}
