/*
 * Lazily builds the analytics SDK instance through MTSAnalytics.getInstance with the tracker's
 * context and config; the config has to be set already when the lazy is first read.
 */
package analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.analytics.sdk.publicapi.MTSAnalytics;

public final class MtsInstanceProvider extends Lambda implements Function0 {
    public final MtsTracker tracker;
    public MtsInstanceProvider(MtsTracker mtsTracker) {
        super(0);
        this.tracker = mtsTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MTSAnalytics.Companion companion = MTSAnalytics.Companion;
        MtsTracker mtsTracker = this.tracker;
        return companion.getInstance(mtsTracker.context, mtsTracker.config);
    }
}
