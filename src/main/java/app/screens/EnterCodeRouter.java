package app.screens;

import com.github.terrakok.cicerone.Navigator;

/**
 * Opens the partner code screen through the app's navigator (a CommandExecutor).
 */
public final class EnterCodeRouter {
    public final Navigator navigator;

    public EnterCodeRouter(Navigator navigator) {
        this.navigator = navigator;
    }
}
