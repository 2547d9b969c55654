/*
 * Declares direct reading of a stored preference entity and saving of one through a coroutine
 * continuation.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventPayloadStore {
    PreferenceEntity getPayload();

    Object save(PreferenceEntity preferenceEntity, Continuation<? super Unit> continuation);
}
