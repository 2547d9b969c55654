package ru.telvolin.sso.metrica;

import h8.Intrinsics;

/**
 * A log event: the event name and details go into the common event, counted as non_interactions.
 */
public final class CustomLogEvent extends SSOCommonEvent {
    public CustomLogEvent(String event, String details) {
        super("log", event, details, null, null, null, null, null, null, "non_interactions", 0, 1528, null);
        Intrinsics.f(event, "event");
        Intrinsics.f(details, "details");
    }
}
