/*
 * Unscoped provider that builds a new RetainedLifecycleImpl on every get(); any sharing comes from
 * a wrapper such as DoubleCheck.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ComponentBuilderProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
