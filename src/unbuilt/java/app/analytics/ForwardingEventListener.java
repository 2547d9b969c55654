/*
 * Passes measurement events that have an origin and an unreserved name to the forwarder's logger
 * as a nested bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventForwarder forwarder;

    public ForwardingEventListener(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle parameters, long timestamp) {
        // A null origin or a reserved name ends the call.
        if (origin == null || EventFilters.reservedNames.contains(eventName)) return;
        Bundle nested = new Bundle();
        nested.putString("name", eventName);
        nested.putLong("timestampInMillis", timestamp);
        nested.putBundle("params", parameters);
        // Logged under 3, where the filtered listener uses 2.
        forwarder.logger.k(3, nested);
    }
}
