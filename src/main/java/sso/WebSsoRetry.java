package sso;

import com.github.terrakok.cicerone.Navigator;

/**
 * Retries the web SSO sign-in through the app's navigator (fragment graph id 5).
 */
public final class WebSsoRetry {
    public final Navigator navigator;

    public WebSsoRetry(Navigator navigator) {
        this.navigator = navigator;
    }
}
