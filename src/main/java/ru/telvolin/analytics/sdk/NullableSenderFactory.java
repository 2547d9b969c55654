/*
 * Chooses the EventSink at first access: an EventEmitter when flowEnabled, otherwise an
 * EmptyEmitter. The same instance is read by TrackerFactory and NullableCollectorFactory.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<EventSink> which checks the flowEnabled flag
public final class NullableSenderFactory extends Lambda<EventSink> implements Function0<EventSink> {
    public final boolean flowEnabled;
    public final AnalyticsComponents components;

    public NullableSenderFactory(boolean flowEnabled, AnalyticsComponents components) {
        super(0);
        this.flowEnabled = flowEnabled;
        this.components = components;
    }

    @Override
    public EventSink invoke() {
        EventSink sink;
        if (flowEnabled) {
            // Building the emitter pulls in both event repositories, the config repository,
            // AutoDataRepositoryImpl, the network repository and the session repository, so the
            // database, the HTTP transport and the network manager are all created here if not
            // already built.
            sink = new EventEmitter(
                (CommonEventsRepositoryImpl) components.statsProcessor.getValue(),
                (ErrorEventsRepositoryImpl) components.logRepository.getValue(),
                (EmitterConfigRepositoryImpl) components.settingsMapper.getValue(),
                (AutoDataRepositoryImpl) components.networkInfo.getValue(),
                (NetworkRepositoryImpl) components.eventStore.getValue(),
                (SessionRepositoryImpl) components.payloadBuilder.getValue(),
                components.getSettings(),
                (ElapsedRealtimeClock) components.localStore.getValue(),
                (SystemTimeProvider) components.jsonMapper.getValue(),
                (DeviceInfo) components.clock.getValue()
            );
        } else {
            // With the flag off, no lazies are read, so none of the emitter's dependencies are
            // created by this path.
            sink = new EmptyEmitter();
        }
        return sink;
    }
}
