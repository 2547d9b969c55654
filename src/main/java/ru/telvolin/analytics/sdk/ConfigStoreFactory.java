/*
 * Lazy factory that builds an AppVisibilityTracker from the captured Context; AnalyticsComponents
 * keeps it in configStore and passes it to SessionControllerImpl when flowEnabled.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigStoreFactory extends Lambda<AppVisibilityTracker> implements Function0<AppVisibilityTracker> {
    public final Context context;

    public ConfigStoreFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public AppVisibilityTracker invoke() {
        return new AppVisibilityTracker(this.context);
    }
}
