/*
 * Binds a Boolean PreferenceValue to the name "without_auth_cache", exposed as a
 * WithoutAuthCacheStore.
 */
package app.cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class WithoutAuthCache extends PreferenceValue<Boolean> implements WithoutAuthCacheStore {
    public WithoutAuthCache(Context context) {
        super(context, 0, "without_auth_cache");
    }
}
