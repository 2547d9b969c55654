/*
 * Receives measurement events and, for names in the collector's set, logs a bundle holding the
 * converted event name, or the original name when there is none.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventCollector collector;

    public FilteredEventListener(EventCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        // Names absent from the set stop here, so an empty set blocks every event.
        if (!collector.blockedEvents.contains(name)) return;
        Bundle nested = new Bundle();
        zzjb reservedNames = EventFilters.reservedNames;
        // Use the converted event name when there is one, else the original.
        String mapped = zzhc.zza(name);
        nested.putString("events", mapped != null ? mapped : name);
        // Only the name is logged, under 2; the incoming bundle and timestamp are dropped.
        collector.logger.k(2, nested);
    }
}
