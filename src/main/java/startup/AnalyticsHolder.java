package startup;

import app.events.CompositeAnalytics;

/**
 * Holds the analytics fan-out that App starts off the main thread (AnalyticsInitializer).
 */
public final class AnalyticsHolder {
    public final CompositeAnalytics analytics;

    public AnalyticsHolder(CompositeAnalytics analytics) {
        this.analytics = analytics;
    }
}
