/*
 * Builds the FileCacheImpl from the Context and the shared SystemTimeProvider in jsonMapper.
 * AnalyticsComponents hands the one instance to both SessionCollector and
 * ErrorEventsRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<FileCacheImpl>
public final class SessionInfoFactory extends Lambda<FileCacheImpl> implements Function0<FileCacheImpl> {

    public final Context context;
    public final AnalyticsComponents components;

    public SessionInfoFactory(Context ctx, AnalyticsComponents comps) {
        super(0);
        this.context = ctx;
        this.components = comps;
    }

    @Override
    public FileCacheImpl invoke() {
        return new FileCacheImpl(context, (SystemTimeProvider) components.jsonMapper.getValue());
    }
}
