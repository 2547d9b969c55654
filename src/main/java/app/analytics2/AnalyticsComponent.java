/*
 * Holds the analytics API instance passed to the constructor in one public final field.
 */
package app.analytics2;

import analytics2.AnalyticsApi;

public final class AnalyticsComponent {
    public final AnalyticsApi analyticsSource;

    public AnalyticsComponent(AnalyticsApi source) {
        analyticsSource = source;
    }
}
