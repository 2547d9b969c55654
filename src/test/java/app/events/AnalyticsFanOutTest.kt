package app.events

import analytics.AnalyticsTracker
import analytics3.AnalyticsEvent
import android.app.Activity
import app.analytics5.AnalyticsProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsFanOutTest {
    private val calls = mutableListOf<String>()

    private fun system(name: String) = object : AnalyticsTracker {
        override fun start() { calls += "$name start" }
        override fun getFlow(): Flow<*> = emptyFlow<Any>()
        override fun onScreenStart(activity: Activity, screen: String) { calls += "$name screen start $screen" }
        override fun onScreenEnd(screen: String) { calls += "$name screen end $screen" }
        override fun logMessage(message: String) { calls += "$name log $message" }
        override fun trackEvent(analyticsEvent: AnalyticsEvent) { calls += "$name event" }
        override fun setUserProperty(analyticsProperty: AnalyticsProperty) {}
        override fun getParams(): Map<*, *> = emptyMap<Any, Any>()
    }

    @After
    fun tearDown() {
        EventReporter.system = null
    }

    @Test
    fun eachCallReachesEverySystemInOrder() {
        val analytics = CompositeAnalytics(listOf(system("firebase"), system("appsflyer"), system("internal"), system("carrier")))
        EventReporter.system = analytics

        EventReporter.report(AnalyticsEvent("app_open"))
        analytics.logMessage("hi")
        analytics.onScreenEnd("Start")

        assertEquals(listOf("firebase", "appsflyer", "internal", "carrier").map { "$it event" } +
            listOf("firebase", "appsflyer", "internal", "carrier").map { "$it log hi" } +
            listOf("firebase", "appsflyer", "internal", "carrier").map { "$it screen end Start" }, calls)
    }
}
