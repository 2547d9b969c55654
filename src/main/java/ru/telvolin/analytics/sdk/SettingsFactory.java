/*
 * Stateless lazy factory that returns a new DispatcherProviderImpl. Through the settings lazy, one
 * instance is shared with the repositories, collector, controllers and emitter.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<DispatcherProviderImpl>
public final class SettingsFactory extends Lambda<DispatcherProviderImpl> implements Function0<DispatcherProviderImpl> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }
    
    @Override
    public DispatcherProviderImpl invoke() {
        return new DispatcherProviderImpl();
    }
}
