/*
 * Checks under Robolectric that one call to SDKSSOProvider.initialize leaves the SDK ready: the
 * TLS provider is the no-op one, exactly one system account of the SDK's type exists, and each of
 * two unique works is enqueued once. The synchronous WorkManager has to be installed before
 * initialize runs.
 */
package ru.telvolin.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.account.SDKSSOProvider;
import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.network.tls.NoOpTlsProvider;

/** Job "initialize": context and TLS provider stored, system account added, both workers scheduled. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.account")
public class SDKSSOProviderTest {

    @Test
    public void initializeAddsTheSystemAccountAndSchedulesBothWorkers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This must come before initialize, which enqueues the unique works. The delegate runs
        // tasks on the calling thread, so the WorkInfo queries below already see them.
        SsoTestSupport.initWorkManager(context);

        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());

        // httpsServer is not called in this test, so the provider checked here is the one the SDK
        // keeps after initialize.
        assertTrue(SSOServiceLocator.getTlsProvider() instanceof NoOpTlsProvider);
        Account[] accounts = AccountManager.get(context).getAccountsByType("ru.telvolin.app");
        assertEquals(1, accounts.length);
        assertEquals("MTC", accounts[0].name);
        WorkManager workManager = WorkManager.getInstance(context);
        // get() blocks on the future. Each unique name must hold exactly one WorkInfo, so a second
        // entry under the same name would fail the count.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("UPLOAD_SSO_LOGS").get().size());
        assertEquals(1, workManager.getWorkInfosForUniqueWork("SSO_SIGN_SYNC_WORK").get().size());
    }
}
