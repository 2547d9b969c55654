/*
 * Records screen starts, screen ends and other events by handing each one to a SendEventCoroutine
 * launched on the tracker's own IO scope. The coroutine receives the tracker itself, so it can
 * reach the database, delayer, urgent sender and interval fields held here. start(), user
 * properties and log messages do nothing, and events are not converted before launch.
 */
package analytics;

import android.app.Activity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import analytics.storage.EventDatabase;

import app.analytics2.AnalyticsComponent;
import app.analytics2.UrgentEventSender;
import app.analytics2.Delayer;

import config.GetSendAnalyticsInterval;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

public final class ScreenEventTracker implements AnalyticsTracker {
    static final class ScreenEventTrackerCompanion {}
    private static final ScreenEventTrackerCompanion Companion = new ScreenEventTrackerCompanion();
    public final Map params;
    public final MutableSharedFlow flow;
    public final EventDatabase database;
    public final Delayer delayer;
    public final UrgentEventSender urgentSender;
    public final GetSendAnalyticsInterval counter;
    public final CoroutineScope scope;

    public ScreenEventTracker(EventDatabase eventDatabase, Delayer timeSource, UrgentEventSender sessionStore, AnalyticsComponent analyticsComponent, GetSendAnalyticsInterval deviceInfo) {
        this.database = eventDatabase;
        this.delayer = timeSource;
        this.urgentSender = sessionStore;
        this.counter = deviceInfo;
        this.params = MapsKt.emptyMap();
        this.flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // IO dispatcher with a SupervisorJob, so one failed send does not cancel the scope or the
        // other sends launched on it.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    @Override // analytics.AnalyticsTracker
    public final void start() {
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        // trackEvent returns at once and the work runs in a separate coroutine, so sends for
        // consecutive events may overlap and finish in any order.
        SendEventCoroutine sendEventCoroutine = new SendEventCoroutine(analyticsEvent, this);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> sendEventCoroutine.sendEvent(c));
    }

    @Override // analytics.AnalyticsTracker
    public final kotlinx.coroutines.flow.Flow getFlow() {
        return this.flow;
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        // Screen start and end become screen_view_start and screen_view_end events with a single
        // screen_name parameter, and they take the same launch path as any other event.
        trackEvent(new AnalyticsEvent("screen_view_start", MapsKt.mapOf(new Pair<>("screen_name", name))));
    }

    @Override // analytics.AnalyticsTracker
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        // User properties are accepted and discarded.
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        trackEvent(new AnalyticsEvent("screen_view_end", MapsKt.mapOf(new Pair<>("screen_name", name))));
    }

    @Override // analytics.AnalyticsTracker
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // analytics.AnalyticsTracker
    public final Map getParams() {
        return this.params;
    }
}
