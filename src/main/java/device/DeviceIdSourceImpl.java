/*
 * Reads ANDROID_ID through the content resolver for both DeviceIdSource and DeviceInfo. A missing
 * value becomes "".
 */
package device;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Reads the device id (Settings.Secure.ANDROID_ID) through the content resolver; "" when absent.
 */
public final class DeviceIdSourceImpl implements DeviceIdSource {
    public final ContentResolver contentResolver;

    public DeviceIdSourceImpl(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public String getDeviceId() {
        String id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        // A null from Settings.Secure becomes "", so callers never see null.
        return id != null ? id : "";
    }

    @Override
    public String id() {
        // Delegates to getDeviceId, so DeviceInfo callers get the same value.
        return getDeviceId();
    }
}
