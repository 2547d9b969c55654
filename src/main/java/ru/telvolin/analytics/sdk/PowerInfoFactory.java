/*
 * Lazy factory that creates an AdvertisingIdProviderImpl from the captured Context;
 * AnalyticsComponents keeps it in powerInfo and passes it to AutoDataRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PowerInfoFactory extends Lambda<AdvertisingIdProviderImpl> implements Function0<AdvertisingIdProviderImpl> {
    public final Context context;

    public PowerInfoFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public AdvertisingIdProviderImpl invoke() {
        return new AdvertisingIdProviderImpl(this.context);
    }
}
