/*
 * Combines the EventDao and InsetsProvider contracts and declares nothing new.
 */
package app.callbacks;

import insets.InsetsProvider;

public interface Dispatcher extends EventDao, InsetsProvider {
}
