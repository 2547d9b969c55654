package app.screens;

import com.github.terrakok.cicerone.Navigator;

/**
 * Opens the Start screen and the web SSO form through the app's navigator (a CommandExecutor).
 */
public final class SimpleRouter {
    public final Navigator navigator;

    public SimpleRouter(Navigator navigator) {
        this.navigator = navigator;
    }
}
