/*
 * Keeps the device UUID as a String PreferenceValue under the name device_uuid_cache.
 */
package app.storage;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class DeviceUuidCache extends PreferenceValue<String> implements DeviceUuidStore {
    public DeviceUuidCache(Context context) {
        super(context, 2, "device_uuid_cache");
    }
}
