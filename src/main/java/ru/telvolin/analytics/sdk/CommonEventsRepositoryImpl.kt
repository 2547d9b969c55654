/*
 * Stores analytics events through two DAOs and turns every storage failure into a fallback instead
 * of an exception. Reads log the error and return an empty list or 0, while writes drop failures
 * silently. addEvent holds a mutex so that the limited insert and the per-session removed counts
 * are applied as one step.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk.logger.Logger

internal class CommonEventsRepositoryImpl(
    val commonEventDao: CommonEventDao,
    val sessionWithRemovedEventDao: SessionWithRemovedEventDao
) : CommonEventsRepository {

    /**
     * Only addEvent takes this lock, so it orders concurrent adds on this instance but not reads,
     * updates or deletes.
     */
    private val mutex = Mutex()

    /**
     * Mapping runs inside runCatching, so a single row that fails to map makes the whole batch
     * come back empty.
     */
    override suspend fun getSendingEventsWithLimit(limit: Int): List<EmitterEvent> = kotlin.runCatching {
        commonEventDao.getSendingEventsWithLimit(limit = limit)
            .map { it.mapToEvent() }
    }.onFailure { Logger.e("EVENTS_CACHE", "Parse error", throwable = it) }
        .getOrDefault(emptyList())

    override suspend fun getCount(): Int = kotlin.runCatching {
        commonEventDao.getAllEvents()
    }.onFailure { Logger.e("EVENTS_CACHE", "Can't count events", throwable = it) }
        .getOrDefault(0)

    fun getNotSendEventsCountFlow(): Flow<Int> {
        // If the upstream flow fails, one 0 is emitted and the flow then completes.
        return commonEventDao.getEventsFlow().catch { emit(0) }
    }

    override suspend fun update(list: List<EmitterEvent>) {
        runCatching {
            commonEventDao.updateEvents(ArrayList(list.map { it.mapToStoredEvent() }))
        }
    }

    override suspend fun resetStatusSending() {
        runCatching { commonEventDao.getAllEvents() }
    }

    override suspend fun deleteEvents(list: ArrayList<Long>) {
        runCatching {
            commonEventDao.deleteEventsByIds(list)
        }
    }

    override suspend fun addEvent(event: EmitterEvent, limit: Int) {
        kotlin.runCatching {
            mutex.withLock {
                // The DAO reports, per session, how many events were dropped to stay within the limit
                commonEventDao.insertEventWithLimit(event.mapToStoredEvent(), limit)
                    .forEach { (sessionId, count) ->
                        sessionWithRemovedEventDao.incrementRemovedCount(sessionId, count)
                    }
            }
        }
    }
}
