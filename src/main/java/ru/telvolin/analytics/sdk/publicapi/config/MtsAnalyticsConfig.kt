package ru.telvolin.analytics.sdk.publicapi.config

import ru.telvolin.analytics.sdk.events.contract.Parameters
import ru.telvolin.analytics.sdk.logger.LogLevel
import ru.telvolin.analytics.sdk.logger.LoggerDelegate

/**
 * SDK settings: [flowId] names the collector flow (and the database), timeouts are in seconds,
 * [eventStorageLimit] caps the stored events.
 */
data class MtsAnalyticsConfig(
    val flowId: String,
    val logLevel: LogLevel = LogLevel.OFF,
    val loggerDelegate: LoggerDelegate? = null,
    val crashReportingEnabled: Boolean = true,
    val networkTrafficEnabled: Boolean = true,
    val activeTimeout: Int = Parameters.DEFAULT_ACTIVE_TIMEOUT,
    val backgroundTimeout: Int = Parameters.DEFAULT_BACKGROUND_TIMEOUT,
    val eventStorageLimit: Int = Parameters.DEFAULT_EVENTS_CACHE_LIMIT,
) {
    /** Collector address; unset (in getInstance or updateConfig) means the string resource mts_analytics_collector_url. */
    var endPoint: String? = null

    /** Cookie-matching address; MTSAnalytics fills it from the string resource mts_analytics_cookie_matching_url when unset. */
    var techUrl: String? = null
}
