/*
 * Checks that the SSO content provider gives an account's user data to another installed package
 * only once that package's signing hash is saved in the white list. Each test initializes
 * WorkManager and the SDK, installs a partner package with a fixed signature through the shadow
 * package manager, and sets that package as the provider's caller. Reads go through a
 * RemoteSSOAccountManager built for this app's own package name, so they reach the provider
 * registered under that authority. The second test creates the provider before the SDK creates its
 * account.
 */
package ru.telvolin.sso.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.account.SDKSSOProvider;
import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.manager.RemoteSSOAccountManager;
import ru.telvolin.sso.data.local.PreferencesStorage;
import ru.telvolin.sso.data.local.WhiteListStorage;
import ru.telvolin.sso.utils.SignatureUtilsKt;

/** Job "share accounts": the provider answers only callers whose signing hash is white-listed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.provider")
public class SSOContentProviderTest {

    @Test
    public void answersOnlyWhiteListedCallers() {
        Context context = RuntimeEnvironment.getApplication();
        SsoTestSupport.initWorkManager(context);
        initializeWithUserDataAndPartnerApp(context);
        // Robolectric creates and attaches the provider under the authority derived from this
        // package name, which is the authority the remote manager below queries.
        SSOContentProvider provider = Robolectric.setupContentProvider(SSOContentProvider.class,
                ProviderUris.authorityFor(context.getPackageName()));
        // The provider's caller check then sees the partner package rather than the test's own
        // package.
        shadowOf(provider).setCallingPackage("ru.partner.app");
        RemoteSSOAccountManager remote = new RemoteSSOAccountManager(context, context.getPackageName());

        // The white list is still empty here, so the read returns null even though the value is
        // stored.
        assertNull(remote.getUserData("local_key"));

        // The saved hash is computed from the signature installed for the partner package, so it
        // matches the hash for the caller.
        new WhiteListStorage(new PreferencesStorage(context))
                .save(Collections.singletonList(SignatureUtilsKt.getSignatureHash(context, "ru.partner.app")));
        assertEquals("{\"a\":1}", remote.getUserData("local_key"));
    }

    // Another instrumented package gives this case a sandbox of its own: the SDK keeps the
    // AccountManager of the first context it saw in a static field.
    @Test
    @Config(instrumentedPackages = "ru.telvolin.sso.account.manager")
    public void providerCreatedBeforeTheAccountServesItsUserData() {
        Context context = RuntimeEnvironment.getApplication();
        SsoTestSupport.initWorkManager(context);
        // Android creates content providers before Application.onCreate, where the SDK creates the account.
        SSOContentProvider provider = Robolectric.setupContentProvider(SSOContentProvider.class,
                ProviderUris.authorityFor(context.getPackageName()));
        // The account and its user data appear only after the provider exists, so the provider has
        // to find the account when it is queried.
        initializeWithUserDataAndPartnerApp(context);
        shadowOf(provider).setCallingPackage("ru.partner.app");
        new WhiteListStorage(new PreferencesStorage(context))
                .save(Collections.singletonList(SignatureUtilsKt.getSignatureHash(context, "ru.partner.app")));

        assertEquals("{\"a\":1}", new RemoteSSOAccountManager(context, context.getPackageName()).getUserData("local_key"));
    }

    /** The SDK creates its account, which gets one user data value; the partner app is installed. */
    private static void initializeWithUserDataAndPartnerApp(Context context) {
        // This must run before the next line, which reads the account manager and the account from
        // the service locator.
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        SSOServiceLocator.getAccountManager().setUserData(SSOServiceLocator.getMtcAccount(), "local_key", "{\"a\":1}");
        PackageInfo partner = new PackageInfo();
        partner.packageName = "ru.partner.app";
        // The bytes only need to be the same signature that is hashed both for the white list and
        // for the caller.
        partner.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        shadowOf(context.getPackageManager()).installPackage(partner);
    }
}
