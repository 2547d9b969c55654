package analytics.storage

import app.analytics4.AnalyticsEvent

/**
 * The internal analytics events: stored in Room, read, deleted and sent to the backend.
 */
interface EventDatabase {
    suspend fun processEvent(event: AnalyticsEvent): Result<Unit>

    suspend fun uploadEvents(events: List<AnalyticsEvent>): Result<Unit>

    suspend fun flushPending(): Result<List<AnalyticsEvent>>

    suspend fun sendBatch(events: List<String>): Result<List<AnalyticsEvent>>

    suspend fun syncBatch(events: List<AnalyticsEvent>): Result<Unit>
}
