/*
 * Pairs a ServiceProvider module with an int id as a Factory; it defines no methods.
 */
package app.di;

import factories.Factory;

public final class ScopedProvider implements Factory {
    public final int id;
    public final ServiceProvider module;

    public ScopedProvider(ServiceProvider module, int id) {
        this.id = id;
        this.module = module;
    }
}
