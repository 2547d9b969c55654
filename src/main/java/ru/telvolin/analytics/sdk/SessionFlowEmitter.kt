/*
 * Flow collector that hands each emitted session to the repository's uncaught exceptions source
 * through sendEvents.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.FlowCollector

internal class SessionFlowEmitter(
    private val repository: SessionCollector
) : FlowCollector<SessionEntity> {
    override suspend fun emit(value: SessionEntity) {
        repository.uncaughtExceptionsSource.sendEvents(value)
    }
}
