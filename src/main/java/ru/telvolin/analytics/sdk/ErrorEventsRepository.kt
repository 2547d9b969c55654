package ru.telvolin.analytics.sdk

/** Queue of error events (error_events table) as the emitter uses it. */
internal interface ErrorEventsRepository {
    suspend fun getCount(): Int

    suspend fun getSendingEvents(): List<EmitterEvent>

    suspend fun addEvent(event: EmitterEvent, maxTries: Int)

    suspend fun deleteEvents(events: ArrayList<EmitterEvent>)

    suspend fun setEventsNotSending(notSentEvents: List<EmitterEvent>): List<EmitterEvent>

    suspend fun resetStatusSending()

    suspend fun saveEvents(events: ArrayList<EmitterEvent>)
}
