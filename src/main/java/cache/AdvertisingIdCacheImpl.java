/*
 * Binds AdvertisingIdCache to a PreferenceValue of String built from the context, 2 and
 * "advertising_id_cache".
 */
package cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class AdvertisingIdCacheImpl extends PreferenceValue<String> implements AdvertisingIdCache {
    public AdvertisingIdCacheImpl(Context context) {
        super(context, 2, "advertising_id_cache");
    }
}
