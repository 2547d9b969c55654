package sso;

import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Navigator;

/**
 * Retries the web SSO sign-in through the app's navigator (fragment graph id 5): close() takes the
 * failed form off the screen, so the user can start the sign-in again.
 */
public final class WebSsoRetry {
    public final Navigator navigator;

    public WebSsoRetry(Navigator navigator) {
        this.navigator = navigator;
    }

    public final void close() {
        navigator.applyCommands(new Command[]{new BackTo(null)});
    }
}
