/*
 * Drives the account chooser through SDKSSO. With one saved account, starting authorization shows
 * the chooser listing it. Deleting that account through the confirm dialog empties the repository
 * and closes the chooser, and the next authorization opens the web login form. The account is
 * added through the SDK's repository before the SDK object is built. The dialogs are fragments, so
 * after each action the main looper is idled to let transactions and clicks take effect before
 * fragments are looked up by tag.
 */
package ru.telvolin.sso.ssobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.R;
import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.account.SDKSSOProvider;
import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.SSOCompletable;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.SSOCookiePolicy;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.network.AuthFormListener;
import ru.telvolin.sso.view.bottomdialog.AccountsBottomDialog;
import ru.telvolin.sso.view.bottomdialog.DeleteAccountDialog;

/** Job "account chooser and delete-account dialogs" through SDKSSO. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.ssobox")
public class SDKSSODialogsTest {

    /**
     * Completion callback that ignores both outcomes; the effect of addAccount is checked through
     * the repository later instead.
     */
    private static final SSOCompletable IGNORE = new SSOCompletable() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Exception e) {
        }
    };

    @Test
    public void chooserListsTheAccountsDeletingTheLastOneClosesItThenTheLoginFormOpens() {
        Context context = RuntimeEnvironment.getApplication();
        SsoTestSupport.initWorkManager(context);
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        IdentityTokenRepository repository = SDKSSOProvider.INSTANCE.getRepository();
        // The test support builds the token from this number; the chooser's single row is this
        // account.
        SSOAccount account = new SSOAccount(SsoTestSupport.token("4915112345678"));
        repository.addAccount(account, IGNORE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The listener does nothing because this test reads its results from the fragments and the
        // repository.
        SDKSSO sdk = SDKSSOProvider.INSTANCE.getSdk(android.R.id.content, repository, new AuthFormListener() {
            @Override
            public void onAuthError(Exception error) {
            }

            @Override
            public void onAuthSuccess(AuthResult data) {
            }
        }, new SSOSettings("client-1", "https://app.example/cb", new String[]{"openid"}, "state-1", null,
                SSOCookiePolicy.NONE, null, null, null, null));

        sdk.initialize(fragmentManager);
        sdk.startAuthorization();
        // Idling runs the pending fragment transaction so the chooser can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        AccountsBottomDialog chooser = (AccountsBottomDialog) fragmentManager.findFragmentByTag(AccountsBottomDialog.TAG);
        assertNotNull(chooser);
        RecyclerView rows = chooser.requireView().findViewById(R.id.rvSdkSsoAccounts);
        // The adapter count is the data size and the child count is the rows actually laid out;
        // both are 1 for the single account.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, rows.getChildCount());

        // This opens the confirm dialog for the account, which is then found under the tag
        // "DeleteDialog".
        chooser.confirmDelete(account);
        shadowOf(Looper.getMainLooper()).idle();
        DeleteAccountDialog confirm = (DeleteAccountDialog) fragmentManager.findFragmentByTag("DeleteDialog");
        confirm.requireView().findViewById(R.id.btnSdkSsoDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Deleting the only account leaves zero accounts, and the chooser is then gone from the
        // fragment manager.
        assertEquals(0, repository.getAccounts().size());
        assertNull(fragmentManager.findFragmentByTag(AccountsBottomDialog.TAG));

        // With no account left, authorization opens the login form instead of the chooser.
        sdk.startAuthorization();
        shadowOf(Looper.getMainLooper()).idle();
        // The login fragment is looked up by the tag "login" and must contain the web form view.
        assertNotNull(fragmentManager.findFragmentByTag("login").requireView().findViewById(R.id.sdkSsoWebLoginForm));
    }
}
