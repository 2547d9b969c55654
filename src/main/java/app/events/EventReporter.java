/*
 * Logs each event and then forwards it to a process-wide CompositeAnalytics held in a static
 * field. Until that field is set, events are only logged and then dropped.
 */
package app.events;

import analytics3.AnalyticsEvent;

import logging.Logger2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventReporter {
    /**
     * While this is null, report only logs the event.
     */
    public static CompositeAnalytics system;
    public static final EventReporter INSTANCE = new EventReporter();
    public static final Map registry = Collections.synchronizedMap(new LinkedHashMap());

    public static void report(AnalyticsEvent event) {
        Logger2.log("--> Reporting event: " + event);
        CompositeAnalytics compositeAnalytics = system;
        if (compositeAnalytics != null) {
            compositeAnalytics.trackEvent(event);
        }
    }
}
