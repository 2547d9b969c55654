/*
 * Converts between EmitterConfig records kept in a SessionStore and the EmitterConfiguration
 * model. observeEmitterConfig streams stored records as models, and saveEmitterConfig writes a
 * model back as a record.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.map

internal class EmitterConfigRepositoryImpl(
    private val emitterConfigDao: SessionStore,
) : EmitterConfigRepository {

    /**
     * Any upstream error becomes a single null and a second later the flow subscribes again. A null
     * stored event also maps to null.
     */
    override fun observeEmitterConfig(): Flow<EmitterConfiguration?> {
        return emitterConfigDao.observeEvents()
            .map { event ->
                (event as EmitterConfig?)?.let {
                    EmitterConfiguration(
                        it.eventStorageLimit,
                        it.errorsStorageLimit,
                        it.idleTimeout,
                        it.sendRetryTimeout,
                        it.sendRetryTimeoutMax
                    )
                }
            }
            .retryWhen { _, _ -> emit(null); delay(1_000L); true }
    }

    override suspend fun saveEmitterConfig(config: EmitterConfiguration) {
        try {
            // The first argument is always 1. The arguments are in a different order from the
            // model's constructor, so the fields are matched by position.
            val sessionEvent = EmitterConfig(
                1,
                config.idleTimeout,
                config.sendRetryTimeout,
                config.sendRetryTimeoutMax,
                config.eventStorageLimit,
                config.errorsStorageLimit
            )
            emitterConfigDao.saveEvent(sessionEvent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // do nothing
        }
    }
}
