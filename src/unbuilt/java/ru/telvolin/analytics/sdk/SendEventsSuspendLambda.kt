/*
 * Adds limit and client build parameters to each event, splits the list into chunks of chunkSize,
 * and launches one coroutine per chunk in scope, adding each Job to jobs. The same flag and result
 * lists go to every SendEventsBatch call. firstEventId works as an out-parameter.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Отправка событий пачками
 */
private fun sendEventsBatches(
    scope: CoroutineScope,
    events: List<EmitterEvent>,
    chunkSize: Int,
    maxMc: Int,
    emitter: EmitterEventControllerImpl,
    removedSessions: List<SessionWithRemovedEvent>,
    firstEventId: Ref.ObjectRef<Long>,
    jobs: MutableList<Job>,
    sendingFlags: List<Boolean>,
    retryFlags: List<Boolean>,
    sentEvents: List<EmitterEvent>,
    failedEvents: List<EmitterEvent>
) = events.mapIndexed { index, item ->
    val event = item.withDuration().withParam("ma_max_mc", maxMc)
    val limit = emitter.config.cacheLimit
    event.withParam("ma_mc_cache_limit", limit)
        .withParam(
            "ma_client_package_name", when {
                // The first matching build type wins; if none match, the value is empty.
                emitter.buildConfig.isGoogle() -> "GOOGLE"
                emitter.buildConfig.isHuawei() -> "HUAWEI"
                emitter.buildConfig.isAllServ() -> "ALLSERV"
                emitter.buildConfig.isNoServ() -> "NOSERV"
                else -> ""
            }
        )
    // Первое событие пачки дополнительно несет сведения об удаленных событиях
    if (index == 0 && removedSessions.isNotEmpty()) {
        // Maps each session id to its removed count; for duplicate session ids, associate keeps
        // the last pair.
        item.withParam(
            "ma_deleted_events",
            removedSessions.associate { Pair(it.sessionId, it.countRemoved) }
        )
        // Written through Ref so the caller can see which event carried the deletion report; it
        // stays unchanged when events or removedSessions is empty.
        firstEventId.element = item.eventId
    }
    item
}.chunked(chunkSize).forEach { chunk ->
    jobs.add(
        (scope.launch {
            // Chunks run concurrently: five events with chunkSize 2 launch three jobs holding 2, 2
            // and 1 events. A chunkSize of zero or less makes chunked throw.
            SendEventsBatch(
                emitter,
                chunk,
                sendingFlags,
                retryFlags,
                sentEvents,
                failedEvents
            )
        })
    )
}
