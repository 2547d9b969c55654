package config;

import timber.log.Timber;

/**
 * The app's logging tree, planted by App: Timber's debug tree (tag = calling class).
 */
public final class DebugSettings extends Timber.DebugTree {
}
