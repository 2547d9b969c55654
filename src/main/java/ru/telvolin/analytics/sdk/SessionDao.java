/*
 * Data access contract for stored sessions. Each method except sessionFlow has the Java form of a
 * Kotlin suspend function: it takes a Continuation and returns an Object holding either the result
 * or a suspension marker. sessionFlow instead returns a Flow of session entities.
 */
package ru.telvolin.analytics.sdk;

public interface SessionDao {

    public Object clearSessions(kotlin.coroutines.Continuation continuation_Outer);

    public Object createSession(SessionEntity sessionEntity, kotlin.coroutines.Continuation continuation_Outer);

    public Object getActiveSessions(kotlin.coroutines.Continuation continuation_Outer);

    public Object getActiveSession(kotlin.coroutines.Continuation continuation_Outer);

    public Object getLastSession(kotlin.coroutines.Continuation continuation_Outer);

    public kotlinx.coroutines.flow.Flow<SessionEntity> sessionFlow();

    public Object updateSession(SessionEntity alias, kotlin.coroutines.Continuation continuation_Outer);
}
