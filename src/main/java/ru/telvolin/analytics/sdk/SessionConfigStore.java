/*
 * Session config exposed as an observable Flow, plus a suspend-style save of one SessionConfig.
 */
package ru.telvolin.analytics.sdk;

import kotlinx.coroutines.flow.Flow;

public interface SessionConfigStore {
    kotlinx.coroutines.flow.Flow<SessionConfig> observeSessionConfig();

    Object saveSessionConfig(SessionConfig sessionConfigEntity, kotlin.coroutines.Continuation continuation);
}
