package analytics.storage

import analytics2.AnalyticsApi
import app.analytics4.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.welrovan.analytics.data.api.model.AnalyticsEventApiModel

class EventSyncer(
    @JvmField val store: dao.EventDatabase,
    private val uploader: AnalyticsApi,
) : EventDatabase {

    /**
     * Each entry point runs its function object on Dispatchers.IO, passing this syncer.
     */
    override suspend fun processEvent(event: AnalyticsEvent): Result<Unit> =
        runOn(
            Dispatchers.IO,
            InsertEventFunction(
                this,
                event,
                null,
            ),
        )

    override suspend fun uploadEvents(
        events: List<AnalyticsEvent>
    ): Result<Unit> =
        runOn(
            Dispatchers.IO,
            HandleEventsFunction(
                events,
                null,
                this,
            ),
        )

    override suspend fun flushPending(): Result<List<AnalyticsEvent>> =
        runOn(
            Dispatchers.IO,
            GetAllEventsFunction(this, null),
        )

    override suspend fun sendBatch(events: List<String>): Result<List<AnalyticsEvent>> =
        runOn(
            Dispatchers.IO,
            GetEventsByNamesFunction(
                events,
                null,
                this,
            ),
        )

    /**
     * Sends the whole list in one upload call. The trailing map keeps success or failure but
     * replaces the success value with Unit.
     */
    override suspend fun syncBatch(events: List<AnalyticsEvent>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Integer division truncates, so 1999 ms is sent as 1 second. Each event's stored
            // parameters string is decoded leniently into a string map (stored numbers and booleans become text).
            val mapped = events.map { event ->
                AnalyticsEventApiModel(
                    event.name,
                    // stored in milliseconds, sent in seconds
                    event.timestamp / 1000,
                    Json { isLenient = true }.decodeFromString(
                        MapSerializer(String.serializer(), String.serializer()),
                        event.parameters
                    )
                )
            }

            uploader.sendEvents(mapped)
        }.map { }
    }

}
