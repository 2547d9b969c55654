/*
 * Binds CarrierClientIdCache to a PreferenceValue of String built from the context, 2 and
 * "carrier_client_id_cache".
 */
package cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class CarrierClientIdCacheImpl extends PreferenceValue<String> implements CarrierClientIdCache {
    public CarrierClientIdCacheImpl(Context context) {
        super(context, 2, "carrier_client_id_cache");
    }
}
