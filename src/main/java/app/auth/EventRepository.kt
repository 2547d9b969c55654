package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.analytics4.AnalyticsEvent
import analytics.storage.EventDatabase

class EventRepository(private val database: EventDatabase) : SyncSource {

    /**
     * Deletes the specified events from the database
     *
     * @param events Collection of events to delete
     * @return Result.success with the events still stored after the delete, Result.failure otherwise
     */
    private suspend fun deleteEvents(events: List<AnalyticsEvent>): Result<List<AnalyticsEvent>> {
        Logger2.log("Delete " + events.size + " events")
        return withContext(Dispatchers.IO) {
            // A failed delete returns at once, so the follow-up read never runs.
            database.uploadEvents(events).onFailure {
                return@withContext Result.failure(it)
            }

            // Re-reads storage so the result lists what is left after the delete.
            runCatching { database.flushPending().getOrThrow() }
                .onSuccess { Logger2.log("In database " + it.size + " events") }
        }
    }

    /**
     * Performs synchronization with the storage by reading events, trying to send them and delete read events from the storage
     *
     * @return Result.success on successful sync, Result.failure otherwise
     */
    override suspend fun syncEvents(): Result<List<AnalyticsEvent>> {
        return withContext(Dispatchers.IO) {
            val events = database.flushPending().getOrElse {
                return@withContext Result.failure(it)
            }

            runCatching {
                if (events.isNotEmpty()) {
                    // An empty read skips sending. A send failure throws here, so nothing is
                    // deleted and the events stay for the next sync.
                    database.syncBatch(events).getOrThrow()
                }

                Logger2.log("Sent ${events.size} events")

                // Runs only after a successful send, or when nothing was read.
                val remainingEvents = deleteEvents(events).getOrThrow()

                remainingEvents
            }

        }
    }
}
