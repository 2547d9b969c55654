/*
 * Holds the action strings passed as first argument to common events; as compile-time constants
 * they are copied into callers, which must be recompiled after a change.
 */
package ru.telvolin.sso.metrica;

public final class EventActions {
    public static final String CONFIRMED = "confirmed";
    public static final String DEBUG_LOG = "debug_log";
    public static final String ELEMENT_SHOW = "element_show";
    public static final String ELEMENT_TAP = "element_tap";
    public static final EventActions INSTANCE = new EventActions();
    public static final String REJECTED = "rejected";

    private EventActions() {
    }
}
