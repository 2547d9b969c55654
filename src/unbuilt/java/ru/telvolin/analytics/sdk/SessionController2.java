package ru.telvolin.analytics.sdk;

/**
 * Every method is a suspend call in continuation form. Each returns the result or the coroutine
 * suspension marker.
 */
public interface SessionController2 {

    public Object clearSessions(DeleteAllSessionsContinuation continuation_Outer);

    public Object createSession(SessionEntity sessionEntity, UpdateSessionContinuation continuation_Outer);

    public Object deleteSession(ActiveSessionsContinuation continuation_Outer);

    public Object getSessions(ActiveSessionContinuation continuation_Outer);

    public Object observeSessions(LastSessionContinuation continuation_Outer);

    public kotlinx.coroutines.flow.Flow sessionFlow();

    public Object updateSession(SessionEntity alias, InsertSessionContinuation continuation_Outer);
}
