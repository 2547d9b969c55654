/*
 * Declares a StoredValue of String and adds no members of its own.
 */
package app.cache;

import storage.StoredValue;

public interface PartnerCodeCache extends StoredValue<String> {
}
