/*
 * Stateless lazy factory that returns a new SystemTimeProvider. AnalyticsComponents keeps one in
 * jsonMapper and shares it with the caches, repositories, controller and emitter.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventSenderFactory extends Lambda<SystemTimeProvider> implements Function0<SystemTimeProvider> {
    public static final EventSenderFactory INSTANCE = new EventSenderFactory();

    public EventSenderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public SystemTimeProvider invoke() {
        return new SystemTimeProvider();
    }
}
