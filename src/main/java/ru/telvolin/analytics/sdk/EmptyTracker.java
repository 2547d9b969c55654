/*
 * Implements the tracker interface with calls that record nothing: each tracking, location, start
 * and authentication call returns after any null checks on its parameters. Configuration is
 * accepted and ignored, and the only side effect is one verbose log line when the tracker is
 * constructed.
 */
package ru.telvolin.analytics.sdk;

import android.location.Location;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.publicapi.event.Event;

public final class EmptyTracker implements Tracker {
    public EmptyTracker() {
        Logger.Companion.v("j2", "Tracker init, empty controller");
    }

    @Override
    public void sendAuthenticationEvent(String str, String str2) {
        // Only ssoState is null-checked; the second argument may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "ssoState");
    }

    @Override
    public Unit configure(TrackerConfiguration trackerConfiguration) {
        // The configuration is not stored, so later calls behave the same whatever was passed.
        return Unit.INSTANCE;
    }

    @Override
    public void track(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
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
        // All three arguments must be non-null or the check throws, even though none of them is
        // used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "value");
    }

    @Override
    public void track(String str, Map<String, String> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public void track(String str, Pair<String, String>... pairArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
        // The varargs array itself must be non-null, but its pairs are not inspected, so an empty
        // array passes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairArr, "pair");
    }

    @Override
    public void track(Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
    }
}
