package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's SharedPreferences values: one key a in the app's preferences file.
 */
public abstract class PreferenceEntry {
    public static final String PREFERENCES_NAME = "app_preferences";

    public final Context context;
    // The preference key.
    public final String a;

    public PreferenceEntry(Context context, String key) {
        this.context = context;
        this.a = key;
    }

    public final SharedPreferences e() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // Removes the key.
    public final void c() {
        e().edit().remove(a).apply();
    }
}
