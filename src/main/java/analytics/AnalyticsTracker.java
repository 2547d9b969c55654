/*
 * Common contract for the app's analytics back ends: a start call, event and screen hooks, user
 * properties, log messages, a flow and a parameter map.
 */
package analytics;

import android.app.Activity;

import java.util.Map;

import app.analytics5.AnalyticsProperty;

import analytics3.AnalyticsEvent;

public interface AnalyticsTracker {
    void start();
    kotlinx.coroutines.flow.Flow getFlow();
    void onScreenStart(Activity activity, String name);
    void onScreenEnd(String name);
    void logMessage(String message);
    void trackEvent(AnalyticsEvent analyticsEvent);
    void setUserProperty(AnalyticsProperty analyticsProperty);
    Map getParams();
}
