/*
 * Declares the suspendable operations of an event emitter: emitting one event, flushing, sending
 * with an emitter configuration and storing a network configuration.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventSink {
    Object emit(InternalEvent internalEvent, Continuation<? super Unit> continuation);

    Object flush(Continuation<? super Unit> continuation);

    Object send(EmitterConfiguration configEvent, Continuation<? super Unit> continuation);

    Object store(NetworkConfiguration networkConfiguration, Continuation<? super Unit> continuation);
}
