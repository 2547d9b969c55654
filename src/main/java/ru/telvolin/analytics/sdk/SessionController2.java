package ru.telvolin.analytics.sdk;

/**
 * Every method is a suspend call in continuation form. Each returns the result or the coroutine
 * suspension marker.
 */
public interface SessionController2 {

    public Object clearSessions(kotlin.coroutines.Continuation continuation_Outer);

    public Object createSession(SessionEntity sessionEntity, kotlin.coroutines.Continuation continuation_Outer);

    public Object deleteSession(kotlin.coroutines.Continuation continuation_Outer);

    public Object getSessions(kotlin.coroutines.Continuation continuation_Outer);

    public Object observeSessions(kotlin.coroutines.Continuation continuation_Outer);

    public kotlinx.coroutines.flow.Flow<SessionEntity> sessionFlow();

    public Object updateSession(SessionEntity alias, kotlin.coroutines.Continuation continuation_Outer);
}
