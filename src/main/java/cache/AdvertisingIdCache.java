package cache;

import storage.StoredValue;

/**
 * The advertising id, stored encrypted.
 */
public interface AdvertisingIdCache extends StoredValue<String> {
}
