/*
 * Binds a String PreferenceValue to the name "rtk_code_cache", exposed as a PartnerCodeCache.
 */
package app.cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class RtkCodeCache extends PreferenceValue<String> implements PartnerCodeCache {
    public RtkCodeCache(Context context) {
        super(context, 2, "rtk_code_cache");
    }
}
