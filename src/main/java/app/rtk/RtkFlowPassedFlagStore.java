/*
 * Names a StoredValue holding a Boolean, with no members of its own.
 */
package app.rtk;

import storage.StoredValue;

public interface RtkFlowPassedFlagStore extends StoredValue<Boolean> {
}
