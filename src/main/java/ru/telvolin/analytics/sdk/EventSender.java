/*
 * Declares run and stop controls, a CrashConfiguration listener setter, and suspend-style sending
 * of one SessionEntity's events.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSender {
    void run();

    Object sendEvents(SessionEntity sessionEntity, Continuation<? super Unit> continuation);

    void setListener(CrashConfiguration eventSenderListener);

    void stop();
}
