package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Emitter config as an observable Flow, plus a suspend-style save of a EmitterConfiguration.
 */
public interface EmitterConfigRepository {
    Flow<EmitterConfiguration> observeEmitterConfig();

    Object saveEmitterConfig(EmitterConfiguration configEvent, Continuation<? super Unit> continuation);
}
