package cache;

import storage.StoredValue;

/**
 * Whether the user has left the installer screen once.
 */
public interface WasInstallerClosedCache extends StoredValue<Boolean> {
}
