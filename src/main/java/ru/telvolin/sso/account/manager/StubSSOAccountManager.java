/*
 * Fallback AccountManager2 that keeps nothing: reads return null and writes are dropped, and each
 * call only leaves a debug log entry when a logger is registered.
 */
package ru.telvolin.sso.account.manager;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;

public final class StubSSOAccountManager implements AccountManager2 {
    @Override
    public String getUserData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(new SSOLog.Debug("[SSOAccountManagerStub] getUserData", SSOLogCategory.ACCOUNT_MANAGER));
        }
        // Returns null for every key, the same result callers get for an unset value.
        return null;
    }

    @Override
    public void setUserData(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SSOLogger logger = SSOServiceLocator.getLogger();
        if (logger != null) {
            logger.log(new SSOLog.Debug("[SSOAccountManagerStub] setUserData", SSOLogCategory.ACCOUNT_MANAGER));
        }
    }
}
