package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's SharedPreferences values: one key in the app's preferences file.
 */
public abstract class PreferenceEntry {
    public static final String PREFERENCES_NAME = "app_preferences";

    public final Context context;
    // The preference key.
    public final String key;

    public PreferenceEntry(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // Removes the key.
    public final void remove() {
        getPreferences().edit().remove(key).apply();
    }
}
