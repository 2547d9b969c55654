/*
 * Builds the UncaughtExceptionsDataSourceImpl from the Context and the shared SystemTimeProvider;
 * AnalyticsComponents passes the result to SessionCollector.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<UncaughtExceptionsDataSourceImpl>
public final class DeviceInfoFactory extends Lambda<UncaughtExceptionsDataSourceImpl> implements Function0<UncaughtExceptionsDataSourceImpl> {

    public final Context context;
    public final AnalyticsComponents components;

    public DeviceInfoFactory(Context ctx, AnalyticsComponents comps) {
        super(0);
        this.context = ctx;
        this.components = comps;
    }

    @Override
    public UncaughtExceptionsDataSourceImpl invoke() {
        // Reading jsonMapper creates the SystemTimeProvider if no one has yet, so this source and
        // the other consumers share one instance.
        return new UncaughtExceptionsDataSourceImpl(context, (SystemTimeProvider) components.jsonMapper.getValue());
    }
}
