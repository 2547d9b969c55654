package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow

/**
 * DAO of the common_events table; CommonEventsDao is its hand-written Room implementation. The
 * methods with a body run inside one Room transaction there.
 */
interface CommonEventDao {

    suspend fun insertEventCounted(event: CommonEventEntity): Long

    /** Deletes the given row. */
    suspend fun deleteEvent(event: CommonEventEntity)

    suspend fun deleteEventsByIds(ids: ArrayList<Long>)

    suspend fun deleteAllEvents()

    suspend fun getSendingEventsWithLimit(limit: Int): List<CommonEventEntity>

    fun getEventsFlow(): Flow<Int>

    suspend fun countEvents(): Int?

    suspend fun getEventWithSmallestId(): CommonEventEntity?

    suspend fun markEventsAsSending(ids: ArrayList<Long>)

    suspend fun updateEvents(events: ArrayList<CommonEventEntity>)

    /**
     * Drops the oldest rows until [limit] - 1 are left, stores [event] and returns how many
     * events each session lost.
     */
    suspend fun insertEventWithLimit(event: CommonEventEntity, limit: Int): Map<String, Int> {
        val removed = HashMap<String, Int>()
        repeat(maxOf((countEvents() ?: 0) - (limit - 1), 0)) {
            val oldest = getEventWithSmallestId() ?: return@repeat
            deleteEvent(oldest)
            val sessionId = oldest.event.meta?.session?.sessionId ?: ""
            removed[sessionId] = (removed[sessionId] ?: 0) + 1
        }
        insertEventCounted(event)
        return removed
    }

    /** Loads up to [count] pending rows and marks them as sending. */
    suspend fun getEventsCount(count: Int): List<CommonEventEntity> {
        return getSendingEventsWithLimit(count).also { events ->
            markEventsAsSending(ArrayList(events.map { it.eventId }))
        }
    }

    /** Number of stored rows. */
    suspend fun getAllEvents(): Int = countEvents() ?: 0
}
