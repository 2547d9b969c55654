package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

interface ErrorEventDao {

    fun observeEvents(): Flow<List<ErrorEventEntity>>

    suspend fun loadEvents(ids: EventIdsQuery): List<ErrorEventEntity>

    suspend fun deleteEvents(ids: EventIdsDelete)

    suspend fun deleteEventsByIds(ids: ArrayList<Long>)

    suspend fun markEventsSent(ids: ArrayList<Long>)

    suspend fun insertEvent(event: ErrorEventEntity, count: EventInsert): Long

    suspend fun insertEventSuspend(event: ErrorEventEntity): Long

    suspend fun updateEventRetry(it: ErrorEventEntity, timestamp: Int, retry: EventCounter)

    suspend fun insertEventWithLimit()

    suspend fun countEvents(): Int

    suspend fun getSendingEvents(): List<ErrorEventEntity>

    suspend fun markEventsFailed(ids: ArrayList<Long>)

    object DaoDefaults {
        // The member function takes precedence over this extension, so this call does not recurse.
        suspend fun ErrorEventDao.getSendingEvents(): List<ErrorEventEntity> {

            // Rows are marked sent after loading, and the returned copies already carry sending =
            // true.
            return this.getSendingEvents().map { it.copy( sending = true ) }.also {
                this.markEventsSent( ArrayList( it.map { events -> events.eventId } ) )
            }
        }

        suspend fun ErrorEventDao.insertWithLimit(
            event: ErrorEventEntity,
            limit: Int
        ): Long {
            // insertEventWithLimit runs once per excess row. With limit 100 and 105 stored, excess
            // is 6.
            val excess = this.countEvents() - (limit - 1)
            if (excess > 0) {
                repeat(abs(excess)) {
                    insertEventWithLimit()
                }
            }

            return this.insertEventSuspend(event)
        }
    }
}
