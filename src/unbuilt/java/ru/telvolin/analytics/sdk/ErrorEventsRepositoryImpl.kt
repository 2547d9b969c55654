package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import ru.telvolin.analytics.sdk.logger.Logger

internal class ErrorEventsRepositoryImpl(
    private val errorEventDao: ErrorEventDao, private val cachedCrashesSource: FileCacheImpl
) : EventQueue {
    /**
     * On a DAO error this emits 0 once and then completes, so observers get no further counts.
     */
    fun getNotSendEventsCountFlow(): Flow<Int> = errorEventDao.observeEvents().catch { emit(0) }

    /**
     * A failing query reports 0, the same as an empty queue.
     */
    override suspend fun getCount(): Int {
        return runCatching {
            errorEventDao.countEvents()
        }.onFailure {
            Logger.e("ERRORS_CACHE", "Can't count errors", it)
        }.getOrDefault(0)
    }

    override suspend fun getSendingEvents(): List<QueuedEvent> {
        return runCatching {
            errorEventDao.getSendingEvents()
                .map { QueuedEvent(it.event, it.eventId, it.attemptNumber, it.sending) }
        }.onFailure {
            Logger.e("ERRORS_CACHE", "Parse error", it)
        }.getOrDefault(emptyList())
    }

    override suspend fun addEvent(event: QueuedEvent, maxTries: Int) {
        // Any failure is swallowed, and a throw before the delete leaves the crash file in place.
        runCatching {
            // The crash file path is read and stripped before the entity is built, so the stored
            // event no longer carries it while the path stays available for deleting the file.
            val crashPath: String? = event.event.getAttribute("ma_cr_fn")
            if (crashPath != null) {
                event.event.removeAttribute("ma_cr_fn")
            }
            val updateResult = errorEventDao.updateEventRetry(
                entity = ErrorEventEntity(
                    event.event, event.eventId, event.attemptNumber, event.sending
                ), maxRetries = maxTries
            )
            // The cached crash file is removed once its event has been stored
            if (updateResult >= 0 && !crashPath.isNullOrEmpty()) {
                cachedCrashesSource.deleteFile(crashPath)
            }
        }
    }

    override suspend fun deleteEvents(events: ArrayList<QueuedEvent>) {
        runCatching {
            errorEventDao.deleteEventsByIds(events.map {
                ErrorEventEntity(
                    it.event, it.eventId, it.attemptNumber, it.sending
                )
            })
        }
    }

    suspend fun update(event: QueuedEvent) {
        runCatching {
            errorEventDao.insertEventSuspend(
                ErrorEventEntity(
                    event = event.event,
                    eventId = event.eventId,
                    attemptNumber = event.attemptNumber,
                    sending = event.sending,
                )
            )
        }
    }

    suspend fun updateSendingStatusForEvent(
        event: QueuedEvent, isSending: Boolean
    ): QueuedEvent {
        // The copy is returned even when the write in update fails, since update ignores errors.
        val updatedEvent = event.copy(sending = isSending)
        update(updatedEvent)
        return updatedEvent
    }

    override suspend fun setEventsNotSending(notSentEvents: List<QueuedEvent>): List<QueuedEvent> {
        return notSentEvents.map { updateSendingStatusForEvent(it, false) }
    }

    override suspend fun resetStatusSending() {
        runCatching { errorEventDao.resetSendingStatus() }
    }

    override suspend fun saveEvents(events: ArrayList<QueuedEvent>) {
        runCatching {
            errorEventDao.markEventsSent(events)
        }
    }
}
