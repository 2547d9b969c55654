/*
 * Turns an analytics event into a database record, then processes it, applies a delay from
 * counter() and sends urgent events, in that order. andThen chains these steps so the later ones
 * are skipped after a failure, and the final result decides whether success is logged.
 */
package analytics

import analytics3.AnalyticsEvent
import app.analytics4.AnalyticsEvent as EventRecord
import app.logging.FailureLogger
import app.serialization.MapSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import logging.Logger2 as Logger

class SendEventCoroutine(
    private val event: AnalyticsEvent,
    private val components: ScreenEventTracker
) {

    suspend fun sendEvent() {
        val result = components.run {
            // The record gets id 0L and the current time in milliseconds, and its parameters
            // become a JSON string.
            val eventRecord = EventRecord(
                0L,
                event.name,
                @Suppress("UNCHECKED_CAST") Json.encodeToString(MapSerializer.instance as KSerializer<Any?>, event.parameters),
                System.currentTimeMillis()
            )

            database.processEvent(eventRecord)
                .andThen { delayer.delay(counter(), false) }
                .andThen { urgentSender.sendUrgent() }
        }

        if (result.isSuccess) {
            Logger.log("Added event: $event")
        }
        // Called with every result, whether it succeeded or failed.
        FailureLogger.logFailure(result)
    }

    // Runs the next step only after a successful one; a missing value counts as a failure
    private inline fun <T, R> Result<T>.andThen(block: (T) -> Result<R>): Result<R> {
        val value = getOrNull()
            ?: return Result.failure(exceptionOrNull() ?: Throwable("Unknown failure"))
        return try {
            block(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
