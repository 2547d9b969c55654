package app.screens;

import com.github.terrakok.cicerone.Navigator;

/**
 * Opens the auth prompt through the app's navigator (a CommandExecutor).
 */
public final class AuthPromptRouter {
    public final Navigator navigator;

    public AuthPromptRouter(Navigator navigator) {
        this.navigator = navigator;
    }
}
