/*
 * Storage contract for emitter events, written as suspend functions. Each method takes a
 * Continuation and returns either its result or a suspension marker, so callers must invoke it
 * from a coroutine.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommonEventsRepository {

    Object getSendingEventsWithLimit(int limit, Continuation<? super List<EmitterEvent>> continuation);

    Object deleteEvents(ArrayList<Long> ids, Continuation continuation);

    Object update(List<EmitterEvent> list, Continuation<? super Unit> continuation);

    Object resetStatusSending(Continuation<? super Unit> continuation);

    Object addEvent(EmitterEvent event, int attemptNumber, Continuation<? super Unit> continuation);

    Object getCount(Continuation<? super Integer> continuation);
}
