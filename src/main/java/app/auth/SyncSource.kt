package app.auth

import app.analytics4.AnalyticsEvent

/**
 * Sends the stored analytics events and deletes the sent ones; answers what is still stored.
 */
interface SyncSource {
    suspend fun syncEvents(): Result<List<AnalyticsEvent>>
}
