/*
 * Sends analytics events, screen views and user properties to Firebase Analytics and log messages
 * to Crashlytics, reaching both through lazily held SDK instances. start() initialises the default
 * Firebase app and asynchronously fetches the Firebase installation id, which becomes userId once
 * the task succeeds. trackEvent copies the event parameters into a Bundle and adds the device id
 * and a timestamp. When userId is known it also adds user, hit and session ids. onScreenStart
 * feeds a screen_view event through the same path. Events tracked before the id arrives carry no
 * user, hit or session id.
 */
package analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.config2.ConfigHolder;
import app.config2.ContextHolder;
import app.config2.TaskSuccessListener;

import analytics3.AnalyticsEvent;
import analytics3.StartEvent;

import app.analytics5.AnalyticsProperty;

import device.DeviceInfo;
import logging.Logger2;

public final class FirebaseTracker implements AnalyticsTracker {
    static final class FirebaseTrackerCompanion {}
    private static final FirebaseTrackerCompanion Companion = new FirebaseTrackerCompanion();
    /**
     * Null until the installation-id task succeeds; written from its success listener and read by
     * every trackEvent call.
     */
    public String userId;
    public final ContextHolder firebaseHolder;
    public final ConfigHolder sessionHolder;
    public final Map params;
    public final MutableSharedFlow flow;
    public final DeviceInfo settings;
    /**
     * Read through settings.id() on first access only, then reused for every later event.
     */
    public final Lazy deviceId;
    public FirebaseTracker(ContextHolder contextHolder, ConfigHolder configHolder, DeviceInfo settingsStore) {
        this.firebaseHolder = contextHolder;
        this.sessionHolder = configHolder;
        this.settings = settingsStore;
        this.deviceId = LazyKt.lazy(() -> this.settings.id());
        this.params = MapsKt.emptyMap();
        this.flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override // analytics.AnalyticsTracker
    public final void start() {
        Function1<String, Unit> onIdReceived = id -> {
            this.userId = id;
            return Unit.INSTANCE;
        };
        ContextHolder contextHolder = this.firebaseHolder;
        contextHolder.getClass();
        // The default Firebase app is initialised from the held context before it is fetched.
        // Otherwise getInstance() would have no app to return.
        FirebaseApp.initializeApp(contextHolder.context);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Task task = FirebaseInstallations.getInstance(firebaseApp).getId();
        Function1<Object, Unit> listener = id -> onIdReceived.invoke((String) id);
        // The listener runs only on success; on failure userId stays null and events are still
        // logged, without user, hit or session ids.
        task.addOnSuccessListener(new TaskSuccessListener(listener, 0));
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        Logger2.log("Logging event " + analyticsEvent);
        Bundle bundle = new Bundle();
        Iterator it = analyticsEvent.parameters.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = analyticsEvent.parameters.get(key);
            // Supported values are String as is, Integer widened to long, Long, Float widened to
            // double, Double, and Boolean as the text "true" or "false"; for example, the Integer
            // 3 is stored as 3L.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putLong(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float) {
                bundle.putDouble(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putString(key, String.valueOf(((Boolean) value).booleanValue()));
            } else {
                // Any other type, including a null value, is skipped with a warning, and the event
                // is still logged without that key.
                Logger2.warn("Unsupported value for param " + key);
            }
        }
        // These keys are added after the event's own parameters, so an event parameter called dId
        // or timeStamp is overwritten.
        bundle.putString("dId", (String) this.deviceId.getValue());
        bundle.putString("timeStamp", String.valueOf(System.currentTimeMillis()));
        String currentUserId = this.userId;
        String hitId = null;
        if (currentUserId != null) {
            bundle.putString("userId", currentUserId);
        }
        String userIdForHit = this.userId;
        if (userIdForHit != null) {
            // Example: userId "abc" read at 1234 ms gives hitId "abc_1234"; the clock is read
            // again here, so the value can differ slightly from timeStamp.
            hitId = userIdForHit + '_' + System.currentTimeMillis();
        }
        if (hitId != null) {
            bundle.putString("hitId", hitId);
            // hitId and sessionId get the same value, so each event carries its own session id.
            bundle.putString("sessionId", hitId);
        }
        ContextHolder contextHolder = this.firebaseHolder;
        contextHolder.getClass();
        String eventName = analyticsEvent.name;
        Intrinsics.checkNotNullParameter(eventName, "name");
        ((FirebaseAnalytics) contextHolder.store.getValue()).logEvent(eventName, bundle);
    }

    @Override // analytics.AnalyticsTracker
    public final kotlinx.coroutines.flow.Flow getFlow() {
        return this.flow;
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Logger2.log("Tracking screen with name ".concat(name));
        // Screen views go through trackEvent, so they also get the device id, the timestamp and
        // the user-derived ids; the screen name fills both screen_name and screen_class.
        trackEvent(new StartEvent("screen_view", MapsKt.mapOf(new Pair<>("screen_name", name), new Pair<>("screen_class", name))));
    }

    @Override // analytics.AnalyticsTracker
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
        Logger2.log("Setting user property " + analyticsProperty);
        String name = analyticsProperty.name;
        // client_id is routed to Firebase's user id instead of a user property; String.valueOf
        // makes a null value the text "null".
        boolean isClientId = Intrinsics.areEqual(name, "client_id");
        ContextHolder contextHolder = this.firebaseHolder;
        Object value = analyticsProperty.value;
        if (isClientId) {
            String valueOf = String.valueOf(value);
            contextHolder.getClass();
            ((FirebaseAnalytics) contextHolder.store.getValue()).setUserId(valueOf);
            return;
        }
        // Other properties keep a null value as null rather than the text "null".
        String text = value != null ? value.toString() : null;
        contextHolder.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        ((FirebaseAnalytics) contextHolder.store.getValue()).setUserProperty(name, text);
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.AnalyticsTracker
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ConfigHolder configHolder = this.sessionHolder;
        configHolder.getClass();
        // Crashlytics queues the message with the milliseconds elapsed since its start.
        ((FirebaseCrashlytics) configHolder.store.getValue()).log(message);
    }

    @Override // analytics.AnalyticsTracker
    public final Map getParams() {
        return this.params;
    }
}
