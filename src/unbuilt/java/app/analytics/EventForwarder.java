/*
 * Registers a ForwardingEventListener on the measurement SDK and holds the logger that listener
 * sends each accepted event to.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.material.internal.k_2;

public final class EventForwarder {

    public final k_2 logger;

    public EventForwarder(final AppMeasurementSdk sdk, final k_2 logger) {
        this.logger = logger;
        sdk.registerOnMeasurementEventListener(new ForwardingEventListener(this));
    }
}
