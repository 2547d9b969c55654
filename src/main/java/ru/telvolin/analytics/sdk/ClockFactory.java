/*
 * Stateless lazy factory that creates a new DeviceInfo on each invoke, so one shared INSTANCE can
 * serve every AnalyticsComponents.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockFactory extends Lambda<DeviceInfo> implements Function0<DeviceInfo> {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public DeviceInfo invoke() {
        return new DeviceInfo();
    }
}
