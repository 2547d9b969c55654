package cache;

import storage.StoredValue;

/**
 * The carrier analytics client id (MtsTracker's mClientId), created once and then reused.
 */
public interface CarrierClientIdCache extends StoredValue<String> {
}
