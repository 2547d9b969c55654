/*
 * Drives the accounts repository that SDKSSOProvider hands out after initialize. One case adds two
 * accounts, makes the first one local through the client use case, then checks the list order, log
 * out and removal. The other case checks that a number the default config refuses is reported
 * through the completion callback and never stored. The test numbers start with 49, which keeps
 * them clear of the refused masks.
 */
package ru.telvolin.sso.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.UnsupportedNumberTypeException;

/** Job "accounts repository": add, list (current last), current account, log out, remove, device id. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.usecases")
public class IdentityTokenRepositoryTest {

    /**
     * Records the outcome of an add. Both adds share one instance, so done only shows that at
     * least one add completed, and error keeps the last failure reported.
     */
    static final class Completion implements SSOCompletable {
        Exception error;
        boolean done;

        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    }

    @Test
    public void keepsAccountsAndTheCurrentOne() {
        Context context = RuntimeEnvironment.getApplication();
        SsoTestSupport.initWorkManager(context);
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        IdentityTokenRepository repository = SDKSSOProvider.INSTANCE.getRepository();
        SSOAccount first = new SSOAccount(SsoTestSupport.token("4915111111111"));
        SSOAccount second = new SSOAccount(SsoTestSupport.token("4915122222222"));

        Completion completion = new Completion();
        repository.addAccount(first, completion);
        repository.addAccount(second, completion);
        // The first account becomes current because its raw token is passed here, even though the
        // second account was added after it.
        SSOServiceLocator.getClientUseCase().setLocalAccount(first.getToken$sso_release());

        // The message argument prints the error, so a failed add shows its cause rather than a
        // bare null.
        assertNull(String.valueOf(completion.error), completion.error);
        assertTrue(completion.done);
        assertEquals("4915111111111", repository.getCurrentAccount().getMsisdn());
        List<SSOAccount> accounts = repository.getAccounts();
        assertEquals(2, accounts.size());
        // The current account is listed last, so with two accounts the first one added sits at
        // index 1.
        assertEquals("4915111111111", accounts.get(1).getMsisdn());

        // Logging out clears only the current mark. The account stays stored: after second is
        // removed, first is still the one account listed.
        repository.logout();
        assertNull(repository.getCurrentAccount());
        repository.remove(second);
        List<SSOAccount> left = repository.getAccounts();
        assertEquals(1, left.size());
        assertEquals("4915111111111", left.get(0).getMsisdn());

        // The device id is Base64 of a JSON text. Checking for the platform key in the decoded
        // text does not depend on key order or on the other fields.
        String deviceId = new String(Base64.decode(repository.getDeviceId(), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(deviceId, deviceId.contains("\"platform\":\"Android\""));
    }

    @Test
    public void refusesNumberTypesTheConfigDoesNotAllow() {
        Context context = RuntimeEnvironment.getApplication();
        SsoTestSupport.initWorkManager(context);
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        IdentityTokenRepository repository = SDKSSOProvider.INSTANCE.getRepository();

        Completion completion = new Completion();
        // With the default config CIS numbers (Russia's 7 and ten digits among them) are refused.
        repository.addAccount(new SSOAccount(SsoTestSupport.token("79161234567")), completion);

        // The refusal comes through onError as UnsupportedNumberTypeException, and the empty list
        // shows nothing was stored.
        assertTrue(completion.error instanceof UnsupportedNumberTypeException);
        assertTrue(repository.getAccounts().isEmpty());
    }
}
