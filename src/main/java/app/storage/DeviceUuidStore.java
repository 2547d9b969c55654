/*
 * Names a StoredValue holding a String, with no members of its own.
 */
package app.storage;

import storage.StoredValue;

public interface DeviceUuidStore extends StoredValue<String> {
}
