/*
 * Forwards analytics to the AppsFlyer SDK and republishes AppsFlyer deep links as Uri values on a
 * shared flow. The constructor only captures the SDK singleton and builds a Default-dispatcher
 * scope and a conversion listener. Nothing reaches AppsFlyer until start() initialises the SDK
 * with the key from resources, starts it and subscribes for deep links. Events go straight to
 * logEvent, and websso_guid is the only user property used, as the customer user id. The screen
 * and log-message hooks only check their arguments.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.telvolin.installer.apps.R;

import com.appsflyer.AppsFlyerConversionListener;

import logging.Logger2;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

public final class AppsFlyerTracker implements AnalyticsTracker {
    public final Context context;
    public final Resources resources;
    public final Map params;
    /**
     * No replay and no buffer, so a Uri emitted while nothing collects the flow is dropped, and
     * with collectors present emit suspends until each of them has taken it.
     */
    public final MutableSharedFlow<Uri> flow;
    public final AppsFlyerLib appsFlyer;
    /**
     * Default-dispatcher scope that runs the deep-link emissions off the SDK callback.
     */
    public final CoroutineScope scope;
    public final AppsFlyerConversionListener callbacks;

    public AppsFlyerTracker(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        this.params = MapsKt.emptyMap();
        this.flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.appsFlyer = AppsFlyerLib.getInstance();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.callbacks = new ConversionLogger();
    }

    @Override // analytics.AnalyticsTracker
    public final void start() {
        Logger2.log("Initializing Appsflyer");
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // Init has to come before start(); the key is read from the appsflyer_key string resource,
        // and the listener receives the conversion and attribution callbacks.
        instance.init(this.resources.getString(R.string.appsflyer_key), this.callbacks, this.context);
        Context context = this.context;
        instance.start(context);
        AppsFlyerLib.getInstance().subscribeForDeepLink(result -> {
            // A found deep link goes into this tracker's flow as a Uri.
            DeepLink deepLink = result.getDeepLink();
            // A result is ignored and nothing is emitted when its status is not FOUND, when it has
            // no deep link, or when the link has no value.
            if (result.getStatus() == DeepLinkResult.Status.FOUND && deepLink != null && deepLink.getDeepLinkValue() != null) {
                Uri uri = Uri.parse(deepLink.getDeepLinkValue());
                // The SDK callback cannot suspend, so the emission runs in a new coroutine on this
                // tracker's scope, where emit may wait for collectors.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new UriEmitter(this, uri).emit(c));
            }
        });
        // Passing false keeps advertising identifiers enabled for AppsFlyer.
        instance.setDisableAdvertisingIdentifiers(false);
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        // The event name and parameter map go to AppsFlyer unchanged, with no conversion of the
        // values.
        this.appsFlyer.logEvent(this.context, analyticsEvent.name, analyticsEvent.parameters);
    }

    @Override // analytics.AnalyticsTracker
    public final kotlinx.coroutines.flow.Flow getFlow() {
        return this.flow;
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.AnalyticsTracker
    public final void setUserProperty(AnalyticsProperty analyticsProperty) {
        Intrinsics.checkNotNullParameter(analyticsProperty, "property");
        // Every other property name is ignored by this tracker.
        if (Intrinsics.areEqual(analyticsProperty.name, "websso_guid")) {
            // Reads the stored AppUserId property; null and empty both count as having no customer
            // id, and either case lets the id below be set.
            String customerId = AppsFlyerProperties.getInstance().getString("AppUserId");
            Logger2.log("CUID: " + customerId);
            boolean noCustomerId = true;
            if (customerId != null && customerId.length() != 0) {
                noCustomerId = false;
            }
            // The customer id is only set once
            if (!noCustomerId) {
                return;
            }
            Logger2.log("Setting user property " + analyticsProperty);
            Object value = analyticsProperty.value;
            // String.valueOf turns a null value into the text "null", which is then set as the
            // customer id.
            String valueOf = String.valueOf(value);
            AppsFlyerLib appsFlyerLib = this.appsFlyer;
            appsFlyerLib.setCustomerUserId(valueOf);
        }
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override // analytics.AnalyticsTracker
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // analytics.AnalyticsTracker
    public final Map getParams() {
        return this.params;
    }

    /**
     * The conversion listener given to init: it only logs what AppsFlyer reports.
     */
    static final class ConversionLogger implements AppsFlyerConversionListener {
        @Override
        public void onAppOpenAttribution(Map attributionData) {
            Logger2.debug("onAppOpenAttribution:");
            if (attributionData != null) {
                Iterator iterator = attributionData.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = (String) attributionData.get(key);
                    Logger2.debug("\t" + key + " = " + value);
                }
            }
        }

        @Override
        public void onAttributionFailure(String error) {
            // Failures are only logged at warn level; nothing is retried.
            Logger2.warn("onAttributionFailure: " + error);
        }

        @Override
        public void onConversionDataFail(String error) {
            Logger2.warn("onConversionDataFail: " + error);
        }

        @Override
        public void onConversionDataSuccess(Map conversionData) {
            Logger2.debug("onConversionDataSuccess:");
            if (conversionData != null) {
                Iterator iterator = conversionData.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Object value = conversionData.get(key);
                    Logger2.debug("\t" + key + " = " + value);
                }
            }
        }
    }
}
