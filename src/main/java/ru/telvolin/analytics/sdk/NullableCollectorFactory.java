/*
 * Chooses the Tracker at first access. When flowEnabled it wires a TrackerControllerImpl to shared
 * components; otherwise it returns an EmptyTracker.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<Tracker> which checks the flowEnabled flag
public final class NullableCollectorFactory extends Lambda<Tracker> implements Function0<Tracker> {
    public final boolean flowEnabled;
    public final AnalyticsComponents components;

    public NullableCollectorFactory(boolean flowEnabled, AnalyticsComponents components) {
        super(0);
        this.flowEnabled = flowEnabled;
        this.components = components;
    }

    @Override
    public Tracker invoke() {
        Tracker tracker;
        // Only this branch reads other lazies, so with the flag off this factory builds no
        // database-backed component.
        if (flowEnabled) {
            DispatcherProviderImpl dispatcherProvider = components.getSettings();
            SessionController sessionController = (SessionController) components.collector.getValue();
            AutoDataRepositoryImpl autoDataRepository = (AutoDataRepositoryImpl) components.networkInfo.getValue();
            SessionCollector sessionCollector = (SessionCollector) components.sender.getValue();
            // The sink and session controller come from the same lazies that TrackerFactory reads,
            // so the tracker and the provider share those instances.
            EventSink eventSink = (EventSink) components.nullableSender.getValue();
            // The constructor order is dispatcher, sink, controller, repository, collector; it
            // differs from the order of the locals above.
            tracker = new TrackerControllerImpl(
                dispatcherProvider,
                eventSink,
                sessionController,
                autoDataRepository,
                sessionCollector
            );
        } else {
            tracker = new EmptyTracker();
        }
        return tracker;
    }
}
