/*
 * Builds AutoDataRepositoryImpl from the Context, twelve values read from AnalyticsComponents, and
 * the launchId given at construction. It is the widest consumer of the graph, and the emitter and
 * tracker both depend on it.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkInfoFactory extends Lambda<AutoDataRepositoryImpl> implements Function0<AutoDataRepositoryImpl> {
    public final Context context;
    public final AnalyticsComponents components;
    public final String launchId;

    public NetworkInfoFactory(Context context, AnalyticsComponents components, String launchId) {
        super(0);
        this.context = context;
        this.components = components;
        this.launchId = launchId;
    }

    @Override // kotlin.jvm.functions.Function0
    public AutoDataRepositoryImpl invoke() {
        // Arguments are evaluated left to right, so the first invoke creates each missing
        // dependency in that order; statsRepository also opens the database. The three system
        // managers may be null when their service lookups failed.
        return new AutoDataRepositoryImpl(this.context, this.components.getSettings(), (ConnectivityManager) this.components.connectivityManager.getValue(), (TelephonyManager) this.components.telephonyManager.getValue(), (WindowManager) this.components.windowManager.getValue(), (DeviceInfo) this.components.clock.getValue(), (PreferenceRepositoryImpl) this.components.statsRepository.getValue(), (GeocodingLocationSource) this.components.networkMonitor.getValue(), (EmptyStartable) this.components.resourceStore.getValue(), (AdvertisingIdProviderImpl) this.components.powerInfo.getValue(), (AppSetIdFetcher) this.components.contextHelper.getValue(), (InstallReferrerFetcherImpl) this.components.fileStorage.getValue(), (SystemTimeProvider) this.components.jsonMapper.getValue(), this.launchId);
    }
}
