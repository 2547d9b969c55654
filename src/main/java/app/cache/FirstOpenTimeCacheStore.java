/*
 * Declares a StoredValue of Long and adds no members of its own.
 */
package app.cache;

import storage.StoredValue;

public interface FirstOpenTimeCacheStore extends StoredValue<Long> {
}
