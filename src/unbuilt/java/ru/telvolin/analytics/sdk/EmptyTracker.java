package ru.telvolin.analytics.sdk;

import android.location.Location;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.publicapi.event.Event;

/**
 * Tracker that drops everything. Calls only run their argument checks, and configure keeps
 * nothing.
 */
public final class EmptyTracker implements Tracker {
    public EmptyTracker() {
        Logger.Companion.v("j2", "Tracker init, empty controller");
    }

    @Override
    public void sendAuthenticationEvent(String str, String str2) {
        h8.n_2.f(str, "ssoState");
    }

    @Override
    public Unit configure(TrackerConfiguration trackerConfiguration) {
        return Unit.INSTANCE;
    }

    @Override
    public void track(String str) {
        h8.n_2.f(str, "eventName");
    }

    @Override
    public void setLocation(Location location) {
    }

    @Override
    public void setLocation(Double d, Double d2) {
    }

    @Override
    public void start() {
    }

    @Override
    public void track(String str, String str2, String str3) {
        h8.n_2.f(str, "eventName");
        h8.n_2.f(str2, "key");
        h8.n_2.f(str3, "value");
    }

    @Override
    public void track(String str, Map<String, String> map) {
        h8.n_2.f(str, "eventName");
        h8.n_2.f(map, "map");
    }

    @Override
    public void track(String str, Pair<String, String>... pairArr) {
        h8.n_2.f(str, "eventName");
        h8.n_2.f(pairArr, "pair");
    }

    @Override
    public void track(Event event) {
        h8.n_2.f(event, "event");
    }
}
