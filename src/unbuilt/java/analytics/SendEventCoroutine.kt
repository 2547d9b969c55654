package analytics

import analytics.storage.EventRecord
import app.analytics3.AnalyticsEvent
import app.json.JsonCodec
import app.log.Logger
import app.logging.FailureLogger
import app.serialization.ParametersSerializer

class SendEventCoroutine(
    private val event: AnalyticsEvent,
    private val components: SyncComponents
) {

    suspend fun sendEvent() {
        val result = components.run {
            val eventRecord = EventRecord(
                id = 0L,
                name = event.name,
                parameters = JsonCodec.Default.encode(ParametersSerializer, event.parameters),
                time = System.currentTimeMillis()
            )

            // The steps run in order: store, delay, urgent send. The first failure skips the rest
            // and becomes the result.
            database.processEvent(eventRecord)
                .andThen { delayer.delay(counter.eventsBufferSize, false) }
                .andThen { urgentSender.sendUrgent() }
        }

        if (result.isSuccess) {
            Logger.log("Added event: $event")
        }
        // The result is always passed on, even when it is a success.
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
