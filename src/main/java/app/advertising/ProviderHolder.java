/*
 * Holds the device UUID store that AdvertisingIdentifier uses for its fallback id.
 */
package app.advertising;

import app.storage.DeviceUuidStore;

public final class ProviderHolder {
    public final DeviceUuidStore provider;

    public ProviderHolder(DeviceUuidStore provider) {
        this.provider = provider;
    }
}
