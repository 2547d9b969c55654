/*
 * Lazy factory for GeocodingLocationSource, built from the Context and the shared DeviceInfo in
 * the clock lazy. AnalyticsComponents stores it in networkMonitor and passes it to
 * AutoDataRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkMonitorFactory extends Lambda<GeocodingLocationSource> implements Function0<GeocodingLocationSource> {
    public final Context context;
    public final AnalyticsComponents components;

    public NetworkMonitorFactory(Context context, AnalyticsComponents components) {
        super(0);
        this.context = context;
        this.components = components;
    }

    @Override // kotlin.jvm.functions.Function0
    public GeocodingLocationSource invoke() {
        return new GeocodingLocationSource(this.context, (DeviceInfo) this.components.clock.getValue());
    }
}
