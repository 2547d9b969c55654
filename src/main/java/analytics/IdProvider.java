/*
 * Lazy id factory for MtsTracker: kind 0 returns the device id for the tracker's context, and any
 * other kind returns the tracker's client id joined with the current time in milliseconds.
 */
package analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.analytics.sdk.publicapi.event.Helpers;

public final class IdProvider extends Lambda implements Function0 {
    // 0 yields the device id, anything else a timestamped client id
    public final int kind;
    public final MtsTracker tracker;

    public IdProvider(MtsTracker mtsTracker, int kind) {
        super(0);
        this.kind = kind;
        this.tracker = mtsTracker;
    }

    public final String compute() {
        int kind = this.kind;
        MtsTracker mtsTracker = this.tracker;
        switch (kind) {
            case 0:
                return Helpers.getDeviceId(mtsTracker.context);
            default:
                // Because MtsTracker wraps each instance in a lazy, this timestamp is taken once,
                // at first use.
                return Helpers.getIdWithTimestamp(mtsTracker.clientId, System.currentTimeMillis());
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return compute();
            default:
                return compute();
        }
    }
}
