package analytics;

import android.app.Activity;

import com.google.android.play.core.assetpacks.d1_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.x_2;

import analytics.storage.EventDatabase;

import app.analytics2.AnalyticsComponent;
import analytics.session.SessionStore;
import app.analytics2.TimeSource;

import device.DeviceInfo;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

/**
 * Turns screen start and end into ordinary events. Every event is sent from this tracker's own
 * coroutine scope, so callers never wait for the send.
 */
public final class ScreenEventTracker implements InsetsProvider {
    private static final ScreenEventTrackerCompanion Companion = new ScreenEventTrackerCompanion();
    public final Map params;
    public final x_2 flow;
    public final EventDatabase appConfig;
    public final TimeSource eventRepository;
    public final SessionStore sessionStore;
    public final DeviceInfo deviceInfo;
    public final kotlinx.coroutines.internal.c_2 scope;

    public ScreenEventTracker(EventDatabase eventDatabase, TimeSource timeSource, SessionStore sessionStore, AnalyticsComponent analyticsComponent, DeviceInfo deviceInfo) {
        this.appConfig = eventDatabase;
        this.eventRepository = timeSource;
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
        this.params = u7.n0_2.d();
        this.flow = d1_2.c(0, 7);
        this.scope = q8.b0_2.a(oa.a_2.a);
    }

    /**
     * There is nothing to initialise; the scope already exists from the constructor.
     */
    @Override // analytics.InsetsProvider
    public final void start() {
    }

    @Override // analytics.InsetsProvider
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        SendEventCoroutine sendEventCoroutine = new SendEventCoroutine(analyticsEvent, this, null);
        // This launches the send and returns at once. Several events may therefore be in flight
        // together, and their completion order is not tied to call order.
        n5.d1_2.v(this.scope, null, null, sendEventCoroutine, 3);
    }

    @Override // analytics.InsetsProvider
    public final kotlinx.coroutines.flow.g_2 getFlow() {
        return this.flow;
    }

    @Override // analytics.InsetsProvider
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        // Start and end events use the same screen_name key, with the screen name as the value.
        trackEvent(new AnalyticsEvent("screen_view_start", u7.m0_2.b(new Pair<>("screen_name", name))));
    }

    /**
     * User properties are ignored by this tracker; only the argument check runs.
     */
    @Override // analytics.InsetsProvider
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
    }

    @Override // analytics.InsetsProvider
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        trackEvent(new AnalyticsEvent("screen_view_end", u7.m0_2.b(new Pair<>("screen_name", name))));
    }

    @Override // analytics.InsetsProvider
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // analytics.InsetsProvider
    public final Map getParams() {
        return this.params;
    }
}
