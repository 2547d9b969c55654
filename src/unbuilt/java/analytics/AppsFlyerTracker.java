package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.google.android.play.core.assetpacks.d1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.x_2;

import ru.telvolin.installer.apps.R;

import app.shared.AppCallbacks;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

/**
 * AppsFlyer backend. Only start, trackEvent and setUserProperty reach the SDK; the screen and
 * message callbacks only null-check their arguments.
 */
public final class AppsFlyerTracker implements TrackerContract {
    public final Context context;
    public final Resources resources;
    public final Map params;
    public final x_2 flow;
    public final AppsFlyerLib appsFlyer;
    public final kotlinx.coroutines.internal.c_2 scope;
    public final AppCallbacks callbacks;

    public AppsFlyerTracker(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        this.params = u7.n0_2.d();
        this.flow = d1_2.c(0, 7);
        this.appsFlyer = AppsFlyerLib.getInstance();
        this.scope = q8.b0_2.a(q8.k0_2.a);
        this.callbacks = new AppCallbacks();
    }

    @Override // analytics.TrackerContract
    public final void start() {
        be.c_2.a.a("Initializing Appsflyer");
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // init has to run on the instance before start. The dev key comes from a string resource.
        instance.init(this.resources.getString(R.string.appsflyer_key), this.callbacks, this.context);
        Context context = this.context;
        instance.start(context);
        // The deep-link subscription is registered after start on the shared singleton.
        AppsFlyerLib.getInstance().subscribeForDeepLink(new f5.a_2(this, 24));
        instance.setDisableAdvertisingIdentifiers(false);
    }

    @Override // analytics.TrackerContract
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        this.appsFlyer.logEvent(this.context, analyticsEvent.name, analyticsEvent.parameters);
    }

    @Override // analytics.TrackerContract
    public final kotlinx.coroutines.flow.g_2 getFlow() {
        return this.flow;
    }

    @Override // analytics.TrackerContract
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.TrackerContract
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
        // Only the websso_guid property is used here; every other property name is ignored.
        if (Intrinsics.areEqual(analyticsProperty.name, "websso_guid")) {
            String customerId = AppsFlyerProperties.getInstance().getString("AppUserId");
            be.a_2 logger = be.c_2.a;
            logger.a(g5.k_2.h("CUID: ", customerId));
            boolean noCustomerId = true;
            // A null or empty stored AppUserId counts as unset, so a customer id can still be
            // written.
            if (customerId != null && customerId.length() != 0) {
                noCustomerId = false;
            }
            // The customer id is only set once
            if (!noCustomerId) {
                return;
            }
            logger.a("Setting user property " + analyticsProperty);
            Object value = analyticsProperty.value;
            // The value is converted with String.valueOf, so a null value becomes the text "null".
            String valueOf = String.valueOf(value);
            AppsFlyerLib appsFlyerLib = this.appsFlyer;
            appsFlyerLib.setCustomerUserId(valueOf);
        }
    }

    @Override // analytics.TrackerContract
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.TrackerContract
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // analytics.TrackerContract
    public final Map getParams() {
        return this.params;
    }
}
