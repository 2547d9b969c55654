/*
 * Defines the public tracking surface: configure once, start, set a location from a Location
 * object or two coordinates, send an authentication event, and track an event by name with
 * optional key-value data or as an Event object.
 */
package ru.telvolin.analytics.sdk;

import android.location.Location;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import ru.telvolin.analytics.sdk.publicapi.event.Event;

public interface Tracker {
    Unit configure(TrackerConfiguration trackerConfiguration);

    void sendAuthenticationEvent(String str, String str2);

    void setLocation(Location location);

    void setLocation(Double d, Double d2);

    void start();

    void track(String str);

    void track(String str, String str2, String str3);

    void track(String str, Map<String, String> map);

    /**
     * Takes any number of key-value pairs, including none, after the event name.
     */
    void track(String str, Pair<String, String>... pairArr);

    void track(Event event);
}
