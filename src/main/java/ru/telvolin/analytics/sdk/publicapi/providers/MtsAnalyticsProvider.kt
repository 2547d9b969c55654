package ru.telvolin.analytics.sdk.publicapi.providers

import android.location.Location
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk.publicapi.event.Event

/**
 * Public tracking surface of the analytics SDK. The track overloads are alternative ways to
 * describe one event: as an Event, a name alone, a name with category and value (value defaults to
 * empty), or a name with parameters. The web session query item can be read by suspending or by
 * blocking the caller.
 */
interface MtsAnalyticsProvider {

    /**
     * Track event with custom [Event]
     *
     * @param event Custom [Event] data
     */
    fun track(event: Event)

    /**
     * Track custom event by set of [params].
     * Collect all [params] in one track event
     * @param name Event name
     * @param params Event custom params
     */
    fun track(name: String, vararg params: Pair<String, String>)

    /**
     * Track event by [name]
     *
     * @param name Event name
     * @param category Event category
     * @param value Event value
     */
    fun track(
        name: String,
        category: String,
        value: String = "",
    )

    /**
     * Track event by [name]
     * @param name Event name
     */
    fun track(name: String)

    /**
     * Track event by [name]
     *
     * @param name Event name
     * @param params Event custom params
     */
    fun track(name: String, params: Map<String, String>)

    /**
     * Send authentication event by [eventName]
     *
     * @param eventName Authentication event name
     * @param value Optional event value
     */
    fun sendAuthenticationEvent(eventName: String, value: String? = null)

    /**
     * Set user current location by [Location]
     */
    fun setLocation(location: Location)

    /**
     * Set user current location by [latitude] & [longitude]
     */
    fun setLocation(latitude: Double?, longitude: Double?)

    /**
     * Update SDK config by [MtsAnalyticsConfig]
     */
    fun updateConfig(config: MtsAnalyticsConfig)

    /**
     * Suspend get web session query item by param [name]
     * @param name Query parameter name
     */
    suspend fun getWebSessionQueryItemAsync(name: String): String

    /**
     * Blocking get web session query item by param [name]
     * @param name Query parameter name
     */
    fun getWebSessionQueryItemBlocking(name: String): String
}
