/*
 * Builds NetworkManagerImpl from the Context and the shared ConnectivityManager lazy, so it and
 * AutoDataRepositoryImpl use the same manager object.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<NetworkManagerImpl>
public final class NetworkStateFactory extends Lambda<NetworkManagerImpl> implements Function0<NetworkManagerImpl> {
    
    public final Context context;
    public final AnalyticsComponents components;

    public NetworkStateFactory(Context ctx, AnalyticsComponents comps) {
        super(0);
        this.context = ctx;
        this.components = comps;
    }

    @Override
    public NetworkManagerImpl invoke() {
        // The ConnectivityManager passed here is null when the connectivity service lookup
        // returned nothing usable.
        return new NetworkManagerImpl(context, (ConnectivityManager) components.connectivityManager.getValue());
    }
}
