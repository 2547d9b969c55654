/*
 * Translates a fixed set of installer events into the analytics SDK's Event.MtsEvent contract and
 * reports them through the MTSAnalytics provider. The constructor builds the SDK config from a
 * resource flow id, loads or creates a persistent client id, and sets up lazies for the auth type,
 * session id, SDK instance and device id. None of these lazies runs until start() or the first
 * mapped event. trackEvent picks the contract fields for six known event names, drops every other
 * name, and fills the remaining fields from the client id, userGuid and the lazies.
 * setUserProperty only records websso_guid as userGuid.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

import ru.telvolin.analytics.sdk.logger.LogLevel;
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig;
import ru.telvolin.analytics.sdk.publicapi.event.Event;
import ru.telvolin.analytics.sdk.publicapi.event.Helpers;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ActionGroup;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.AuthType;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ButtonLocation;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.ContractValue;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EAction;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.EName;
import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.TouchPoint;
import ru.telvolin.analytics.sdk.publicapi.providers.MtsAnalyticsProvider;
import ru.telvolin.installer.apps.R;

import app.analytics3.MtsAnalyticsEvent;

import app.analytics5.AnalyticsProperty;

import analytics3.AnalyticsEvent;

import mapping.AnalyticsEventMapperImpl;
import mapping.AnalyticsEventMapper;

import resources.ResourceProvider;

import cache.CarrierClientIdCache;
import cache.CarrierClientIdCacheImpl;

public final class MtsTracker implements AnalyticsTracker {
    static final class MtsTrackerCompanion {}
    private static final MtsTrackerCompanion Companion = new MtsTrackerCompanion();
    public final Context context;
    public final AnalyticsEventMapper mapper;
    public final Map params;
    /**
     * A state flow starting at Uri.EMPTY, so a collector receives that value at once instead of
     * waiting.
     */
    public final MutableStateFlow flow;
    public final MtsAnalyticsConfig config;
    public final String clientId;
    /**
     * Empty until a websso_guid property arrives; read by trackEvent and by the auth-type lazy.
     */
    public String userGuid;
    public final Lazy authType;
    public final Lazy sessionIdProvider;
    public final Lazy analyticsProvider;
    public final Lazy deviceIdProvider;

    public MtsTracker(Context context, CarrierClientIdCache clientIdProvider, AnalyticsEventMapper eventMapper, ResourceProvider resourceHolder) {
        String storedId;
        this.context = context;
        this.mapper = eventMapper;
        this.params = MapsKt.emptyMap();
        Object initialValue = Uri.EMPTY;
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
        // The flow id comes from the mts_flow_id string resource and is the first config argument.
        String flowId = resourceHolder.resources.getString(R.string.mts_flow_id);
        Intrinsics.checkNotNullExpressionValue(flowId, "getString(...)");
        LogLevel.ERROR error = LogLevel.ERROR.INSTANCE;
        // Log level is ERROR, crash reporting on; the other settings keep their defaults (traffic
        // on, 1800 s timeouts, 6000 stored events).
        this.config = new MtsAnalyticsConfig(flowId, error, null, true, true, 1800, 1800, 6000);
        // The cache must be the CarrierClientIdCacheImpl implementation; any other implementation
        // throws ClassCastException here.
        CarrierClientIdCacheImpl clientIdStore = (CarrierClientIdCacheImpl) clientIdProvider;
        // Reuse the stored client id, or create and store a new one
        if (!clientIdStore.getPreferences().contains(clientIdStore.key) || (storedId = clientIdStore.getPreferences().getString(clientIdStore.key, null)) == null || storedId.length() == 0) {
            storedId = Helpers.createMClientId();
            clientIdStore.writeValue(storedId);
        }
        this.clientId = storedId;
        this.userGuid = "";
        // Each lazy fixes its value on first read: the auth type reflects userGuid at the first
        // event, and the session id keeps the first event's timestamp for the tracker's lifetime.
        this.authType = LazyKt.lazy(new AuthTypeProvider(this));
        this.sessionIdProvider = LazyKt.lazy(new IdProvider(this, 1));
        this.analyticsProvider = LazyKt.lazy(new MtsInstanceProvider(this));
        this.deviceIdProvider = LazyKt.lazy(new IdProvider(this, 0));
    }

    /**
     * The first call creates the SDK instance with config through the lazy, then pushes the same
     * config again with updateConfig.
     */
    @Override // analytics.AnalyticsTracker
    public final void start() {
        ((MtsAnalyticsProvider) this.analyticsProvider.getValue()).updateConfig(this.config);
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent analyticsEvent) {
        // Stays null for unmapped names, which makes the method return without reporting anything.
        MtsAnalyticsEvent mtsAnalyticsEvent = null;
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        ((AnalyticsEventMapperImpl) this.mapper).getClass();
        String name = analyticsEvent.name;
        int hashCode = name.hashCode();
        Map parameters = analyticsEvent.parameters;
        // The switch runs on the name's hashCode and each case is confirmed by equals, so a
        // different name with a colliding hash falls through to null.
        switch (hashCode) {
            case -1585854096:
                if (name.equals("installer_rtk_install_all")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-tap-ustanovit_vse", EAction.Companion.custom("button_tap"), null,
                            new ActionGroup.Interactions(), "ustanovit_vse", 440);
                    break;
                }
                break;
            case -1580747519:
                // The refresh and confirmed-install events carry the packageName parameter as
                // text, and a missing key becomes "null" through String.valueOf; the other four
                // events pass null in that slot.
                if (name.equals("installer_tap_button_refresh")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-tap-obnovit", EAction.Companion.custom("button_tap"),
                            String.valueOf(parameters.get("packageName")), new ActionGroup.Interactions(), "obnovit", 408);
                    break;
                }
                break;
            case -185097909:
                if (name.equals("installer_rtk_confirmed_install_apk")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-confirmed-ustanovka_apk", EAction.Companion.custom("confirmed"),
                            String.valueOf(parameters.get("packageName")), new ActionGroup.Interactions(), "ustanovka_apk", 408);
                    break;
                }
                break;
            case 391604211:
                if (name.equals("installer_rtk_tap_download_all")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-tap-skachat_vse", EAction.Companion.custom("button_tap"), null,
                            new ActionGroup.Interactions(), "skachat_vse", 440);
                    break;
                }
                break;
            case 1022222812:
                if (name.equals("installer_rtk_tap_finish")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-tap-zavershit", EAction.Companion.custom("button_tap"), null,
                            new ActionGroup.Interactions(), "zavershit", 440);
                    break;
                }
                break;
            case 2116594766:
                if (name.equals("installer_rtk_tap_leave")) {
                    mtsAnalyticsEvent = new MtsAnalyticsEvent("ustanovschik-tap-uhozhu", EAction.Companion.custom("button_tap"), null,
                            new ActionGroup.Interactions(), "uhozhu", 440);
                    break;
                }
                break;
        }
        if (mtsAnalyticsEvent == null) {
            return;
        }
        // One clock reading feeds both the timestamp field and the id-with-timestamp, so the two
        // always agree.
        long currentTimeMillis = System.currentTimeMillis();
        EName.Custom eventName = new EName.Custom(mtsAnalyticsEvent.name);
        String category = mtsAnalyticsEvent.eventCategory;
        EAction action = mtsAnalyticsEvent.eventAction;
        String label = mtsAnalyticsEvent.eventLabel;
        Integer value = mtsAnalyticsEvent.eventValue;
        String currentClientId = this.clientId;
        String currentUserGuid = this.userGuid;
        // deviceId is read twice from the same lazy, here and below, so both device-id slots of
        // the event hold the same value.
        String deviceId = (String) this.deviceIdProvider.getValue();
        String timestamp = String.valueOf(currentTimeMillis);
        // The session id comes from the lazy and repeats for every event, while idWithTimestamp is
        // rebuilt for each event from the client id and the current time.
        String sessionId = (String) this.sessionIdProvider.getValue();
        String idWithTimestamp = Helpers.getIdWithTimestamp(this.clientId, currentTimeMillis);
        AuthType auth = (AuthType) this.authType.getValue();
        // Button location and touch point are wrapped in their Custom and App contract types;
        // screenName is taken from the mapped event's bannerId.
        ButtonLocation.Custom buttonLocation = new ButtonLocation.Custom(mtsAnalyticsEvent.buttonLocation);
        String content = mtsAnalyticsEvent.filterName;
        String productName = mtsAnalyticsEvent.formId;
        TouchPoint.App touchPoint = new TouchPoint.App();
        String screenName = mtsAnalyticsEvent.bannerId;
        ActionGroup actionGroup = mtsAnalyticsEvent.interactionType;
        String currentDeviceId = (String) this.deviceIdProvider.getValue();
        // Arguments are placed by position, so moving any one of them changes which contract field
        // it fills; unused slots get null or ContractValue.NotSet, and the last argument is an
        // empty map.
        Event.MtsEvent event = new Event.MtsEvent(category, label, null, ContractValue.NotSet.INSTANCE, value, actionGroup, touchPoint, buttonLocation, action, null,
                currentClientId, sessionId,
                idWithTimestamp, timestamp, currentUserGuid, currentDeviceId, null, null, deviceId, auth, "launcher_ustanovschik", content, ContractValue.NotSet.INSTANCE, null, null,
                null, productName, null, null, null, null, screenName, ContractValue.NotSet.INSTANCE, ContractValue.NotSet.INSTANCE, null, null, null, null, ContractValue.NotSet.INSTANCE, ContractValue.NotSet.INSTANCE, null, ContractValue.NotSet.INSTANCE, ContractValue.NotSet.INSTANCE,
                ContractValue.NotSet.INSTANCE, ContractValue.NotSet.INSTANCE, null, ContractValue.NotSet.INSTANCE, "", eventName, MapsKt.emptyMap());
        // Sets the "MtsAnalytics" tag on every logger before reporting.
        // The mapped name and the full event are logged before tracking, so the log entry appears
        // even if track then throws.
        Timber.tag("MtsAnalytics").d("Report event " + mtsAnalyticsEvent.name + "} -> " + event);
        ((MtsAnalyticsProvider) this.analyticsProvider.getValue()).track(event);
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
        if (Intrinsics.areEqual(analyticsProperty.name, "websso_guid")) {
            // Only websso_guid is kept; String.valueOf turns a null value into "null", a non-empty
            // guid that makes the auth type Auth if it is read after this call.
            this.userGuid = String.valueOf(analyticsProperty.value);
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
}
