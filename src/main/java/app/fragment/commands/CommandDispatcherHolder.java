package app.fragment.commands;

import com.github.terrakok.cicerone.Navigator;

/**
 * Holds the navigator that receives screen commands.
 */
public final class CommandDispatcherHolder {
    /**
     * Final, so the navigator is fixed once at construction.
     */
    public final Navigator navigator;

    public CommandDispatcherHolder(Navigator navigator) {
        this.navigator = navigator;
    }
}
