/*
 * Checks that the authenticator service returns a binder for the authenticator intent. It also
 * checks that adding an account of the SDK's type gives back a bundle holding that type.
 */
package ru.telvolin.sso.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job "system account authenticator": the service binds the SDK's authenticator. */
@RunWith(RobolectricTestRunner.class)
public class MtsAuthServiceTest {

    @Test
    public void bindsTheAuthenticatorForTheSdkAccountType() throws Exception {
        MtsAuthService service = Robolectric.setupService(MtsAuthService.class);

        assertNotNull(service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        // Only the account type and an auth token type are passed; the other arguments are null.
        // The returned bundle holds the type under a key equal to the type itself.
        Bundle result = new SsoAccountAuthenticator(service).addAccount(null, "ru.telvolin.app", "master", null, null);
        assertEquals("ru.telvolin.app", result.getString("ru.telvolin.app"));
    }
}
