/*
 * Declares storage for error events, plus two default helpers built on the abstract calls. One
 * claims every unsent event for sending. The other trims the oldest rows before an insert, so the
 * count never goes over the limit.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

interface ErrorEventDao {

    fun observeUnsentEventsCount(): Flow<Int>

    suspend fun getUnsentEvents(): List<ErrorEventEntity>

    suspend fun deleteEvents(ids: ArrayList<Long>)

    suspend fun markEventsSending(ids: ArrayList<Long>)

    suspend fun insertEvent(event: ErrorEventEntity): Long

    suspend fun updateEvent(event: ErrorEventEntity)

    suspend fun deleteOldestEvent()

    suspend fun getErrorEventsCount(): Int

    suspend fun resetAllSending()

    suspend fun resetEventsSending(ids: ArrayList<Long>)

    suspend fun cleanUpEvents(): List<ErrorEventEntity> {

            // Returns copies of the unsent events with the fourth constructor argument set to
            // true. After building the copies, it marks the same event IDs as sending in storage.
            return this.getUnsentEvents().map { ErrorEventEntity(it.event, it.eventId, it.attemptNumber, true) }.also {
                this.markEventsSending( ArrayList( it.map { events -> events.eventId } ) )
            }
    }

    suspend fun insertEventWithLimit(
            event: ErrorEventEntity,
            limit: Int
        ): Long {
            // deleteOldestEvent runs once per excess row. With limit 100 and 105 stored, excess
            // is 6.
            val excess = this.getErrorEventsCount() - (limit - 1)
            // Excess counts one slot for the row about to be inserted, so exactly limit rows
            // remain afterwards.
            if (excess > 0) {
                repeat(abs(excess)) {
                    deleteOldestEvent()
                }
            }

            return this.insertEvent(event)
    }
}
