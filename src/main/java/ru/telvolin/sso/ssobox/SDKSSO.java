/*
 * Declares what a host app calls to run single sign-on: check for an account, show or hide the
 * account dialog, start authorization or the auth screen, migrate, log out and release. A Listener
 * receives form and dialog events.
 */
package ru.telvolin.sso.ssobox;

import androidx.fragment.app.FragmentManager;

import ru.telvolin.sso.account.SSOCompletable;
import ru.telvolin.sso.network.AuthFormListener;
import ru.telvolin.sso.network.WebViewPlugIn;

public interface SDKSSO {

    /**
     * Callbacks fired when the auth form opens and when the account dialog is shown or hidden.
     */
    interface Listener {
        void onAuthFormOpened();

        void onDialogHidden();

        void onDialogOpened();
    }

    boolean hasAccount(boolean hasNoError);

    void hideAccountDialog();

    void initialize(FragmentManager fragmentManager);

    void logout();

    void migrate(String token, SSOCompletable listener);

    void release();

    void selectAccount();

    void setAuthFormListener(AuthFormListener authListener);

    void setSSOListener(Listener listener);

    void setTimeOut(long timeOut);

    void setWebViewPlugin(WebViewPlugIn webViewPlugin);

    void showAuthScreen(String clientId, String authUrl);

    void startAuthorization();
}
