package analytics.storage

import analytics2.AnalyticsApi
import com.bumptech.glide.c_2
import app.cache.EventDatabase
import dispatchers.AppDispatchers
import app.analytics4.AnalyticsEvent
import json.JsonCodec
import kotlinx.coroutines.withContext
import ru.welrovan.analytics.data.api.model.AnalyticsEventApiModel
import serializers.ParamsSerializers

class EventSyncer(
    private val store: EventDatabase,
    private val uploader: AnalyticsApi,
) : EventRepository {

    /**
     * Each entry point runs its function object on AppDispatchers.dispatcher, passing this syncer.
     */
    suspend fun processEvent(event: AnalyticsEvent) =
        c_2.c0(
            AppDispatchers.dispatcher,
            InsertEventFunction(
                syncer = this,
                event = event,
            ),
        )

    suspend fun uploadEvents(
        events: List<AnalyticsEvent>
    ) =
        c_2.c0(
            AppDispatchers.dispatcher,
            HandleEventsFunction(
                events = events,
                syncer = this,
            ),
        )

    suspend fun flushPending() =
        c_2.c0(
            AppDispatchers.dispatcher,
            GetAllEventsFunction(syncer = this),
        )

    suspend fun sendBatch(events: List<AnalyticsEvent>) =
        c_2.c0(
            AppDispatchers.dispatcher,
            GetEventsByNamesFunction(
                events = events,
                syncer = this,
            ),
        )

    /**
     * Sends the whole list in one upload call. The trailing map keeps success or failure but
     * replaces the success value with Unit.
     */
    suspend fun syncBatch(events: List<AnalyticsEvent>): Result<Unit> {
        return withContext(AppDispatchers.dispatcher) {
            // Integer division truncates, so 1999 ms is sent as 1 second. Each event's stored
            // parameters string is decoded into a string map.
            val mapped = events.map { event ->
                AnalyticsEventApiModel(
                    name = event.name,
                    // stored in milliseconds, sent in seconds
                    timestamp = event.timestamp / 1000,
                    params = JsonCodec.instance.decode(
                        ParamsSerializers.stringMap,
                        event.parameters
                    )
                )
            }

            uploader.sendEvents(mapped)
        }.map { }
    }

}
