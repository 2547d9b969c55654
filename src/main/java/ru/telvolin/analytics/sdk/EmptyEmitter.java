/*
 * Implements EventSink as a no-op: emit, store, send and flush each return Unit at once without
 * suspending or reading their arguments, so events given to it are dropped; only the constructor
 * acts, writing one verbose log line.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvolin.analytics.sdk.logger.Logger;

public final class EmptyEmitter implements EventSink {
    @Override
    public final Object emit(InternalEvent event, kotlin.coroutines.Continuation callback) { return Unit.INSTANCE; }

    @Override
    public final Object store(NetworkConfiguration configuration, Continuation<? super Unit> callback) { return Unit.INSTANCE; }

    @Override
    public final Object send(EmitterConfiguration e, Continuation<? super Unit> callback) { return Unit.INSTANCE; }

    @Override
    public final Object flush(Continuation<? super Unit> callback) { return Unit.INSTANCE; }

    public EmptyEmitter()  {
        Logger.Companion.v("EMITTER","Emitter init, empty controller");
    }
}
