package app.config2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigHolder {

    /**
     * This follows the same pattern as ContextHolder, but for Firebase.crashlytics and without
     * a context.
     */
    public final Lazy store = LazyKt.lazy(FirebaseCrashlytics::getInstance);
}
