/*
 * Declares suspend-style configuration access: each Object-returning method takes a Kotlin
 * Continuation, and observeConfig exposes changes as a Flow.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConfigRepository {
    /**
     * The looked-up value is an IndexedFlag for the given key, delivered through the continuation.
     */
    Object getConfigByKey(Request context, String key, Continuation<? super IndexedFlag> continuation);

    Flow observeConfig();

    Object saveConfig(String config, kotlin.coroutines.Continuation continuation);

    Object updateConfig(NetworkConfiguration networkConfiguration, Continuation<? super Unit> continuation);
}
