/*
 * Builds a "log" common event from caller-supplied event and details text; the null checks run
 * only after the superclass constructor has already received them.
 */
package ru.telvolin.sso.metrica;

import kotlin.jvm.internal.Intrinsics;

public final class CustomLogEvent extends SSOCommonEvent {
    public CustomLogEvent(String event, String details) {
        super("log", event, details, null, null, null, null, null, null, "non_interactions", 1);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(details, "details");
    }
}
