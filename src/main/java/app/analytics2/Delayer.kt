package app.analytics2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Schedules the regular send of the internal analytics events (unique work
 * "send_analytics_events") after intervalSeconds.
 */
class Delayer(@JvmField val context: Context) {
    @Suppress("UNCHECKED_CAST")
    suspend fun delay(intervalSeconds: Long, replace: Boolean): Result<Unit> = runCatching {
        withContext(Dispatchers.IO, EnqueueSendEventsAction(replace, this, intervalSeconds, null) as suspend CoroutineScope.() -> Unit)
    }
}
