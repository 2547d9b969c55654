/*
 * Suspend-style contract for a queue of EmitterEvent objects, with add, save, read, count, delete
 * and clear operations; each method takes a Continuation and returns either its result or a
 * coroutine suspension marker.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventQueue {
    Object clearEvents(Continuation<? super Unit> continuation);

    Object countEvents(Continuation<? super Integer> continuation);

    Object deleteEvents(ArrayList arrayList, Continuation continuation);

    Object getEvents(Continuation<? super List<EmitterEvent>> continuation);

    Object saveEvents(List list, Continuation continuation);

    Object addEvents(ArrayList arrayList, Continuation continuation);

    Object updateAttempts(EmitterEvent queuedEvent, int i, Continuation<? super Unit> continuation);
}
