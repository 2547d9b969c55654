package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.r_2;

import ru.telvolin.analytics.sdk.logger.Logger;

/**
 * No-op SessionRepository that stores nothing. No code in this class ever emits on either flow.
 */
public final class EmptySessionController implements SessionRepository {
    public final kotlinx.coroutines.flow.u_2 sessionEventFlow;
    public final kotlinx.coroutines.flow.u_2 sessionStateFlow;

    @Override
    public Object endSession(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object startSession(boolean z, Continuation<? super SessionState> continuation) {
        // Returns a fresh SessionState built from default arguments on every call, and the flag z
        // is ignored.
        return new SessionState(null, 0, false, 0L, false, 0, 0L, 0, 16383);
    }

    @Override
    public Object updateSession(SessionConfiguration sessionConfiguration, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public EmptySessionController() {
        Logger.Companion.v("i2", "Session init, empty controller");
        this.sessionEventFlow = new r_2(com.google.android.play.core.assetpacks.d1_2.c(0, 7));
        this.sessionStateFlow = new r_2(com.google.android.play.core.assetpacks.d1_2.c(0, 7));
    }

    @Override
    public kotlinx.coroutines.flow.u_2 getSessionStateFlow() {
        return this.sessionStateFlow;
    }

    @Override
    public kotlinx.coroutines.flow.u_2 getSessionEventFlow() {
        return this.sessionEventFlow;
    }

    @Override
    public Object getWebSessionQueryItemAsync(String str, Continuation<? super String> continuation) {
        // Both query-item lookups always return an empty string, whatever the url.
        return "";
    }

    @Override
    public String getWebSessionQueryItemBlocking(String str) {
        h8.n_2.f(str, "url");
        return "";
    }

    @Override
    public void clearSession() {
    }
}
