/*
 * Exposes a Long-typed PreferenceValue bound to the context and the name "FirstTimeOpenedCache",
 * also serving as a FirstOpenTimeCacheStore.
 */
package app.cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class FirstTimeOpenedCache extends PreferenceValue<Long> implements FirstOpenTimeCacheStore {
    public FirstTimeOpenedCache(Context context) {
        super(context, 1, "FirstTimeOpenedCache");
    }
}
