package analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.room.n0_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.d1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.x_2;

import app.config2.ConfigHolder;
import app.config2.ContextHolder;
import app.config2.TaskSuccessListener;

import analytics3.AnalyticsEvent;
import analytics3.StartEvent;

import app.analytics5.AnalyticsProperty;

import settings.SettingsStore;

/**
 * Firebase backend. Every event is enriched with the device id and a timestamp, plus user and hit
 * ids once userId is known. Log messages go to a separate holder.
 */
public final class FirebaseTracker implements FirebaseContract {
    private static final FirebaseTrackerCompanion Companion = new FirebaseTrackerCompanion();
    public String userId;
    public final ContextHolder firebaseHolder;
    public final ConfigHolder sessionHolder;
    public final Map params;
    public final x_2 flow;
    public final SettingsStore settings;
    public final Lazy deviceId;
    public FirebaseTracker(ContextHolder contextHolder, ConfigHolder configHolder, SettingsStore settingsStore) {
        this.firebaseHolder = contextHolder;
        this.sessionHolder = configHolder;
        this.settings = settingsStore;
        // The device id is computed on first use and then reused, so all events carry the same
        // dId.
        this.deviceId = LazyKt.lazy(new n0_2(this, 16));
        this.params = u7.n0_2.d();
        this.flow = d1_2.c(0, 7);
    }

    @Override // analytics.FirebaseContract
    public final void start() {
        androidx.fragment.app.i_2 onIdReceived = new androidx.fragment.app.i_2(this, 12);
        ContextHolder contextHolder = this.firebaseHolder;
        contextHolder.getClass();
        // The default Firebase app is initialised from the held context before it is fetched.
        // Otherwise c() would have no app to return.
        x4.g_2.f(contextHolder.context);
        Object lock = e6.c_2.m;
        x4.g_2 firebaseApp = x4.g_2.c();
        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
        Task task = ((e6.c_2) firebaseApp.b(e6.d_2.class)).d();
        androidx.fragment.app.i_2 listener = new androidx.fragment.app.i_2(onIdReceived, 11);
        // This is asynchronous: the listener runs only when the task succeeds, and no failure path
        // is attached here.
        task.addOnSuccessListener(new TaskSuccessListener(listener, 0));
    }

    @Override // analytics.FirebaseContract
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        be.c_2.a.a("Logging event " + analyticsEvent);
        Bundle bundle = new Bundle();
        // Each parameter is copied into the Bundle by its runtime type. Values of any other type,
        // including null, are logged and left out.
        Iterator it = analyticsEvent.parameters.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = analyticsEvent.parameters.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                // Integers are widened and stored as long.
                bundle.putLong(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float) {
                // Floats are widened and stored as double, e.g. 1.5f becomes 1.5.
                bundle.putDouble(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                // Booleans are sent as the strings "true" or "false", not as numbers.
                bundle.putString(key, String.valueOf(((Boolean) value).booleanValue()));
            } else {
                be.c_2.a.i(g5.k_2.h("Unsupported value for param ", key));
            }
        }
        // These keys are written after the event parameters, so an event parameter with the same
        // name is overwritten.
        bundle.putString("dId", (String) this.deviceId.getValue());
        bundle.putString("timeStamp", String.valueOf(System.currentTimeMillis()));
        String currentUserId = this.userId;
        String hitId = null;
        if (currentUserId != null) {
            bundle.putString("userId", currentUserId);
        }
        String userIdForHit = this.userId;
        // When userId is set, the hit id becomes e.g. "u1_1700000000000" and is used for both
        // hitId and sessionId. Without a userId, none of the three keys is added.
        if (userIdForHit != null) {
            hitId = userIdForHit + '_' + System.currentTimeMillis();
        }
        if (hitId != null) {
            bundle.putString("hitId", hitId);
            bundle.putString("sessionId", hitId);
        }
        ContextHolder contextHolder = this.firebaseHolder;
        contextHolder.getClass();
        String eventName = analyticsEvent.name;
        Intrinsics.checkNotNullParameter(eventName, "name");
        ((FirebaseAnalytics) contextHolder.store.getValue()).a.zzy(eventName, bundle);
    }

    @Override // analytics.FirebaseContract
    public final kotlinx.coroutines.flow.g_2 getFlow() {
        return this.flow;
    }

    @Override // analytics.FirebaseContract
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        be.c_2.a.a("Tracking screen with name ".concat(name));
        // Firebase's screen_view event is used, with the screen name as both screen_name and
        // screen_class.
        trackEvent(new StartEvent("screen_view", u7.n0_2.g(new Pair<>("screen_name", name), new Pair<>("screen_class", name))));
    }

    @Override // analytics.FirebaseContract
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
        be.c_2.a.a("Setting user property " + analyticsProperty);
        String name = analyticsProperty.name;
        // client_id goes through its own call and returns early, so it is never also set as a
        // generic property.
        boolean isClientId = Intrinsics.areEqual(name, "client_id");
        ContextHolder contextHolder = this.firebaseHolder;
        Object value = analyticsProperty.value;
        if (isClientId) {
            // For client_id a null value becomes the text "null", while other properties pass null
            // on as null.
            String valueOf = String.valueOf(value);
            contextHolder.getClass();
            ((FirebaseAnalytics) contextHolder.store.getValue()).a.zzN(valueOf);
            return;
        }
        String text = value != null ? value.toString() : null;
        contextHolder.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        ((FirebaseAnalytics) contextHolder.store.getValue()).a.zzO(null, name, text, false);
    }

    @Override // analytics.FirebaseContract
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.FirebaseContract
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ConfigHolder configHolder = this.sessionHolder;
        configHolder.getClass();
        l5.n_2 core = ((h5.d_2) configHolder.store.getValue()).a;
        core.getClass();
        // The message is queued with the milliseconds elapsed since core.d; e.g. d=1000 and
        // now=4500 gives 3500.
        long elapsed = System.currentTimeMillis() - core.d;
        l5.k_2 controller = core.g;
        controller.getClass();
        l5.i_2 logTask = new l5.i_2(controller, elapsed, message);
        controller.e.m(logTask);
    }

    @Override // analytics.FirebaseContract
    public final Map getParams() {
        return this.params;
    }
}
