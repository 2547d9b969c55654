/*
 * Declares a StoredValue of Boolean and adds no members of its own.
 */
package app.cache;

import storage.StoredValue;

public interface WithoutAuthCacheStore extends StoredValue<Boolean> {
}
