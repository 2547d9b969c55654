/*
 * Keeps one MtsAnalyticsProvider per flow id in a map locked on itself. Concurrent getInstance
 * calls with the same flowId therefore build it once.
 */
package ru.telvolin.analytics.sdk.publicapi

import android.content.Context
import java.util.UUID
import ru.telvolin.analytics.sdk.AnalyticsComponents
import ru.telvolin.analytics.sdk.NetworkConfiguration
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk.publicapi.providers.MtsAnalyticsProvider
import ru.telvolin.installer.apps.R

/** Entry point of the SDK: one provider per flow id, built on first request. */
class MTSAnalytics private constructor() {
    companion object {
        private val instances = HashMap<String, MtsAnalyticsProvider>()

        fun getInstance(context: Context, config: MtsAnalyticsConfig): MtsAnalyticsProvider = synchronized(instances) {
            instances.getOrPut(config.flowId) {
                // Falls back to the given context if applicationContext is null.
                val appContext = context.applicationContext ?: context
                // The URLs go into NetworkConfiguration's shared fields on each first build, so
                // building a later flow id overwrites what an earlier one set.
                NetworkConfiguration.collectorUrl = appContext.getString(R.string.mts_analytics_collector_url)
                NetworkConfiguration.cookieMatchingUrl = config.techUrl ?: appContext.getString(R.string.mts_analytics_cookie_matching_url)
                // The last argument is true only for a non-empty flowId; each built provider gets
                // a fresh random UUID.
                AnalyticsComponents(appContext, config, UUID.randomUUID().toString(), config.flowId.isNotEmpty())
                    .tracker.value as MtsAnalyticsProvider
            }
        }
    }
}
