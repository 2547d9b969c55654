package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Emitter config as an observable Flow, plus a suspend-style save of a ConfigEvent.
 */
public interface EmitterConfigRepository {
    Flow observeEmitterConfig();

    Object saveEmitterConfig(ConfigEvent configEvent, Continuation<? super Unit> continuation);
}
