package ssoscreen;

import com.github.terrakok.cicerone.Navigator;

/**
 * Closes the web SSO screen through the app's navigator (fragment graph id 4).
 */
public final class CloseWebSsoScreen {
    public final Navigator navigator;

    public CloseWebSsoScreen(Navigator navigator) {
        this.navigator = navigator;
    }
}
