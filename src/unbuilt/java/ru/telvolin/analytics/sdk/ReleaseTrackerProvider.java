package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig;

public final class ReleaseTrackerProvider extends MtsAnalyticsProviderImpl {
    public ReleaseTrackerProvider(MtsAnalyticsConfig mtsAnalyticsConfig, Tracker tracker, SessionRepository sessionRepository, EventSink eventSink, DispatcherProviderImpl dispatcherProviderImpl) {
        // Java requires the super call first, so the arguments reach the parent constructor before
        // the checks below run.
        super(mtsAnalyticsConfig, tracker, sessionRepository, eventSink, dispatcherProviderImpl);
        h8.n_2.f(mtsAnalyticsConfig, "analyticsConfig");
        h8.n_2.f(tracker, "trackerController");
        h8.n_2.f(sessionRepository, "sessionController");
        h8.n_2.f(eventSink, "emitterEventController");
        h8.n_2.f(dispatcherProviderImpl, "dispatchers");
        Logger.Companion.v(MtsAnalyticsProviderImpl.TagHolder.getTag(), "Init release provider");
    }
}
