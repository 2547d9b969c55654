/*
 * Builds the release variant of the analytics provider by passing its five collaborators to
 * MtsAnalyticsProviderImpl, rejecting null arguments and logging a verbose init message.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig;

public final class ReleaseTrackerProvider extends MtsAnalyticsProviderImpl {
    public ReleaseTrackerProvider(MtsAnalyticsConfig mtsAnalyticsConfig, Tracker tracker, SessionRepository sessionRepository, EventSink eventSink, DispatcherProviderImpl dispatcherProviderImpl) {
        // Java requires the super call first, so the arguments reach the parent constructor before
        // the checks below run.
        super(mtsAnalyticsConfig, tracker, sessionRepository, eventSink, dispatcherProviderImpl);
        // Each check throws a NullPointerException naming the argument by the given string, which
        // differs from the Java parameter name, and only after the parent constructor has already
        // received the null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mtsAnalyticsConfig, "analyticsConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "trackerController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionRepository, "sessionController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSink, "emitterEventController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProviderImpl, "dispatchers");
        // Logs under the tag held by the parent class rather than a tag of its own.
        Logger.Companion.v(MtsAnalyticsProviderImpl.TagHolder.getTag(), "Init release provider");
    }
}
