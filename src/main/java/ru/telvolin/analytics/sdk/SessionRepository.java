/*
 * Suspend-style session storage: every method except observeSessions takes a Kotlin Continuation
 * and returns Object, the Java-side form of a Kotlin suspend function. observeSessions instead
 * streams SessionConfiguration values as a Flow.
 */
package ru.telvolin.analytics.sdk;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {
    Object clearSessions(Continuation<? super Unit> continuation);

    /**
     * Takes the same SessionWithRemovedEvent type that getRemovedSessionEvents delivers, so a list
     * read there can be passed here.
     */
    Object deleteRemovedSessions(List<SessionWithRemovedEvent> list, Continuation<? super Unit> continuation);

    Object getAllSessions(Continuation<? super List<SessionState>> continuation);

    Object getCurrentSession(Continuation<? super SessionState> continuation);

    Object getLastSession(Continuation<? super SessionState> continuation);

    Object getRemovedSessionEvents(Continuation<? super List<SessionWithRemovedEvent>> continuation);

    Object insertSession(SessionState sessionState, Continuation<? super Unit> continuation);

    Flow<SessionConfiguration> observeSessions();

    Object addSession(SessionState sessionState, Continuation<? super Unit> continuation);

    Object updateSession(SessionConfiguration sessionConfiguration, Continuation<? super Unit> continuation);
}
