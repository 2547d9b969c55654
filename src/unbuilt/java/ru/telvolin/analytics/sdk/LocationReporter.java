package ru.telvolin.analytics.sdk;

import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a continuation are Kotlin suspend functions. They may return the suspension
 * marker instead of a result.
 */
public interface LocationReporter {
    Object getLastSession(Continuation<? super InternalEvent> continuation);

    String getTag();

    Object handleError(kotlin.coroutines.Continuation continuation);

    Object handleEvent(kotlin.coroutines.Continuation continuation);

    Object saveState(CheckNewInstallationContinuation continuation);

    Object sendCoordinates(Double latitude, Double longitude, Continuation<? super Unit> continuation);

    Object sendLocation(Location location, Continuation<? super Unit> continuation);
}
