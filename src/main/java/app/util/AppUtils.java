package app.util;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import app.fragment.commands.ActivityResultForwarder;
import app.fragment.commands.CommandExecutor;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Opens the fragment forward through the navigator's router: with clearContainer it replaces the
     * current screen, otherwise it is added over it; either way Back returns. defaultsMask is the
     * mask of the caller's defaulted arguments and changes nothing.
     */
    public static void openScreen(Navigator navigator, Fragment fragment, boolean clearContainer, int defaultsMask) {
        ((CommandExecutor) navigator).host.navigateTo(FragmentScreen.Companion.invoke(null, clearContainer, new ActivityResultForwarder(fragment, 1)));
    }
}
