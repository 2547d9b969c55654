/*
 * Registers a FilteredEventListener on the measurement SDK and holds the logger and name set that
 * listener reads.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.material.internal.k_2;

import java.util.HashSet;

public final class EventCollector {


    public final k_2 logger;
    public final HashSet<String> blockedEvents;


    public EventCollector(final AppMeasurementSdk eventSource, final k_2 logger) {
        this.logger = logger;
        eventSource.registerOnMeasurementEventListener(new FilteredEventListener(this));
        // The set starts empty, so the listener logs nothing until names are added.
        blockedEvents = new HashSet<>();
    }
}
