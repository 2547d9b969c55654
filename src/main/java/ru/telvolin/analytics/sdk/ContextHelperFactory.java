/*
 * Lazy factory that creates an AppSetIdFetcher from the captured Context; AnalyticsComponents
 * keeps it in contextHelper and passes it to AutoDataRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Factory for Lazy<AppSetIdFetcher>
public final class ContextHelperFactory extends Lambda<AppSetIdFetcher> implements Function0<AppSetIdFetcher> {
    public final Context context;
    
    public ContextHelperFactory(Context ctx) {
        super(0);
        this.context = ctx;
    }
    
    @Override
    public AppSetIdFetcher invoke() {
        return new AppSetIdFetcher(context);
    }
}
