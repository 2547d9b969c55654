package app.setup;

import com.github.terrakok.cicerone.Navigator;

/**
 * Opens the installer screen through the app's navigator (a CommandExecutor).
 */
public final class InstallerRouter {
    public final Navigator navigator;

    public InstallerRouter(Navigator navigator) {
        this.navigator = navigator;
    }
}
