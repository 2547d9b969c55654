/*
 * Adapts an error-event DAO and a crash-file cache to the ErrorEventsRepository interface,
 * converting EmitterEvent objects to ErrorEventEntity rows and back. Each DAO call is guarded by
 * runCatching, or by catch on the count flow, so storage failures never reach callers. Counts fall
 * back to 0 and reads to an empty list, with a log entry for each. Writes fail silently. Sending
 * flags are changed in bulk through saveEvents, setEventsNotSending and resetStatusSending.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import ru.telvolin.analytics.sdk.logger.Logger

internal class ErrorEventsRepositoryImpl(
    private val errorEventDao: ErrorEventDao, private val cachedCrashesSource: FileCacheImpl
) : ErrorEventsRepository {
    /**
     * If the observed flow throws, it emits 0 once and then completes, so collectors get no
     * further updates.
     */
    fun getNotSendEventsCountFlow(): Flow<Int> = errorEventDao.observeUnsentEventsCount().catch { emit(0) }

    override suspend fun getCount(): Int {
        return runCatching {
            errorEventDao.getErrorEventsCount()
        }.onFailure {
            Logger.e("ERRORS_CACHE", "Can't count errors", throwable = it)
        }.getOrDefault(0)
    }

    /**
     * Rows come from cleanUpEvents rather than a plain query, and each row's fields map one-to-one
     * onto an EmitterEvent.
     */
    override suspend fun getSendingEvents(): List<EmitterEvent> {
        return runCatching {
            errorEventDao.cleanUpEvents()
                .map { EmitterEvent(it.event, it.eventId, it.attemptNumber, it.sending) }
        }.onFailure {
            Logger.e("ERRORS_CACHE", "Parse error", throwable = it)
        }.getOrDefault(emptyList())
    }

    override suspend fun addEvent(event: EmitterEvent, maxTries: Int) {
        runCatching {
            // The "ma_cr_fn" entry is removed before insertion so it is not stored with the event.
            // A non-String value there fails the cast, and the whole add is then silently skipped.
            val crashPath: String? = event.event.mmEvent.contentObject?.get("ma_cr_fn") as String?
            if (crashPath != null) {
                event.event.mmEvent.contentObject?.remove("ma_cr_fn")
            }
            val updateResult = errorEventDao.insertEventWithLimit(
                ErrorEventEntity(
                    event.event, event.eventId, event.attemptNumber, event.isSending
                ), maxTries
            )
            // The cached crash file is removed once its event has been stored
            if (updateResult >= 0 && !crashPath.isNullOrEmpty()) {
                cachedCrashesSource.deleteFile(crashPath)
            }
        }
    }

    /**
     * Only event ids reach the DAO, and failures are dropped without logging.
     */
    override suspend fun deleteEvents(events: ArrayList<EmitterEvent>) {
        runCatching {
            errorEventDao.deleteEvents(ArrayList(events.map {
                it.eventId
            }))
        }
    }

    suspend fun update(event: EmitterEvent) {
        runCatching {
            errorEventDao.updateEvent(
                ErrorEventEntity(
                    event.event,
                    event.eventId,
                    event.attemptNumber,
                    event.isSending,
                )
            )
        }
    }

    suspend fun updateSendingStatusForEvent(
        event: EmitterEvent, isSending: Boolean
    ): EmitterEvent {
        // This builds a new event instead of mutating the given one. Callers should keep the
        // returned copy, which is returned even if the store update failed.
        val updatedEvent = EmitterEvent.copy(event, 0, isSending, 7)
        update(updatedEvent)
        return updatedEvent
    }

    override suspend fun setEventsNotSending(notSentEvents: List<EmitterEvent>): List<EmitterEvent> {
        // Updates run one at a time in list order, each as a separate DAO write.
        return notSentEvents.map { updateSendingStatusForEvent(it, false) }
    }

    override suspend fun resetStatusSending() {
        runCatching { errorEventDao.resetAllSending() }
    }

    override suspend fun saveEvents(events: ArrayList<EmitterEvent>) {
        runCatching {
            errorEventDao.markEventsSending(ArrayList(events.map { it.eventId }))
        }
    }
}
