package ru.telvolin.analytics.sdk;

import kotlinx.coroutines.flow.Flow;

/**
 * Saves an EmitterConfig through a suspending call and exposes stored events as a Flow.
 */
public interface SessionStore {
    Object saveEvent(EmitterConfig event, kotlin.coroutines.Continuation continuation);

    Flow observeEvents();
}
