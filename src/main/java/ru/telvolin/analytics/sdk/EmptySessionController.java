/*
 * Implements the session controller interface with do-nothing behaviour: clearing and
 * configuration updates return Unit at once, state queries return a default SessionState, and web
 * query items are empty strings. Its two observable flows can never emit, because only their
 * read-only views are kept.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import ru.telvolin.analytics.sdk.logger.Logger;

public final class EmptySessionController implements SessionController {
    /**
     * Both flows have no replay and no extra buffer, and the mutable flow behind each is discarded
     * in the constructor, so collectors wait without ever receiving a value.
     */
    public final kotlinx.coroutines.flow.SharedFlow sessionEventFlow;
    public final kotlinx.coroutines.flow.SharedFlow sessionStateFlow;

    @Override
    public Object clearSession(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object getSessionState(boolean isLogOrInstallEvent, Continuation<? super SessionState> continuation) {
        // Returns a fresh SessionState built from default arguments on every call, and the flag isLogOrInstallEvent
        // is ignored.
        return new SessionState(null, 0, false, 0L, false, 0, 0L, 0, 16383);
    }

    @Override
    public Object updateConfiguration(SessionConfiguration sessionConfiguration, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Logs one verbose line at construction so that the log shows this controller was chosen.
     */
    public EmptySessionController() {
        Logger.Companion.v("i2", "Session init, empty controller");
        this.sessionEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
        this.sessionStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }

    @Override
    public kotlinx.coroutines.flow.SharedFlow observeSessionState() {
        return this.sessionStateFlow;
    }

    @Override
    public kotlinx.coroutines.flow.SharedFlow observeSessionEvents() {
        return this.sessionEventFlow;
    }

    @Override
    public Object getWebSessionQueryItemAsync(String str, Continuation<? super String> continuation) {
        // Unlike the blocking variant, this does not null-check its url argument.
        return "";
    }

    @Override
    public String getWebSessionQueryItemBlocking(String str) {
        // Throws at once when url is null, even though the result never depends on it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        return "";
    }

    @Override
    public void startActiveMonitor() {
    }
}
