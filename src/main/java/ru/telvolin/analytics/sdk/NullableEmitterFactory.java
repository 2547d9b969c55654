/*
 * Chooses the SessionController at first access: a SessionControllerImpl built from shared
 * components when flowEnabled, otherwise an EmptySessionController.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<SessionController> which checks the flowEnabled flag
public final class NullableEmitterFactory extends Lambda<SessionController> implements Function0<SessionController> {
    public final boolean flowEnabled;
    public final AnalyticsComponents components;

    public NullableEmitterFactory(boolean flowEnabled, AnalyticsComponents components) {
        super(0);
        this.flowEnabled = flowEnabled;
        this.components = components;
    }

    @Override
    public SessionController invoke() {
        SessionController controller;
        if (flowEnabled) {
            // Reading payloadBuilder builds SessionRepositoryImpl and so opens the database. The
            // clock, time provider and visibility tracker are the same instances that EventEmitter
            // and the other consumers get.
            controller = new SessionControllerImpl(
                components.getSettings(),
                (ElapsedRealtimeClock) components.localStore.getValue(),
                (SystemTimeProvider) components.jsonMapper.getValue(),
                (SessionRepositoryImpl) components.payloadBuilder.getValue(),
                (AppVisibilityTracker) components.configStore.getValue()
            );
        } else {
            // With the flag off, no dependency is touched and nothing is opened.
            controller = new EmptySessionController();
        }
        return controller;
    }
}
