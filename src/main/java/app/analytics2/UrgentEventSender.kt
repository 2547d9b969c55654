package app.analytics2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Schedules the urgent send of the internal analytics events (unique work
 * "send_urgent_analytics_events").
 */
class UrgentEventSender(@JvmField val context: Context) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sendUrgent(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO, EnqueueUrgentEventsAction(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
