package usecase;

import com.github.terrakok.cicerone.Navigator;

/**
 * Opens the confirmation dialog through the app's navigator (a CommandExecutor).
 */
public final class OpenConfirmationUseCase {
    public final Navigator navigator;

    public OpenConfirmationUseCase(Navigator navigator) {
        this.navigator = navigator;
    }
}
