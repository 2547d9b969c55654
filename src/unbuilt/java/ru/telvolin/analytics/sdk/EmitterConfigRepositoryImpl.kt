package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class EmitterConfigRepositoryImpl(
    private val emitterConfigDao: SessionStore,
) : EmitterConfigRepository {

    /**
     * Any upstream error becomes a single null and then the flow completes. A null stored event
     * also maps to null.
     */
    override fun observeEmitterConfig(): Flow<ConfigEvent?> {
        return emitterConfigDao.observeEvents()
            .map { event ->
                event?.let {
                    ConfigEvent(
                        altBatchMode = it.altBatchMode,
                        minTriggerInterval = it.minTriggerInterval,
                        batchSize = it.batchSize,
                        batchTimeout = it.batchTimeout,
                        batchByteSize = it.batchByteSize
                    )
                }
            }
            .catch { emit(null) }
    }

    override suspend fun saveEmitterConfig(config: ConfigEvent) {
        // Save errors are swallowed, so the caller cannot tell whether the config was stored.
        try {
            // The config is always saved with id 1, a single fixed key.
            val sessionEvent = SessionEvent(
                batchSize = config.batchSize,
                batchTimeout = config.batchTimeout,
                batchByteSize = config.batchByteSize,
                altBatchMode = config.altBatchMode,
                minTriggerInterval = config.minTriggerInterval,
                id = 1
            )
            emitterConfigDao.saveEvent(sessionEvent)
        } catch (e: Throwable) {
            // do nothing
        }
    }
}
