package app.events

import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.FirebaseTracker
import analytics.MtsTracker
import analytics.ScreenEventTracker
import analytics.storage.EventSyncer
import analytics2.AnalyticsApi
import analytics3.AnalyticsEvent
import android.app.Activity
import androidx.room.Room
import app.analytics2.AnalyticsComponent
import app.analytics2.Delayer
import app.analytics2.UrgentEventSender
import app.analytics5.AnalyticsProperty
import app.config2.ConfigHolder
import app.config2.ContextHolder
import cache.CarrierClientIdCacheImpl
import com.google.firebase.analytics.FirebaseAnalytics
import config.GetSendAnalyticsInterval
import device.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import mapping.AnalyticsEventMapperImpl
import network.RetrofitBuilder
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.ResourceProvider
import ru.telvolin.analytics.sdk.proto.ListMessageRequest
import ru.welrovan.analytics.data.db.InternalAnalyticsSystemDatabase
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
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

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        val end = System.currentTimeMillis() + 20_000
        while (!done(value) && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            value = read()
        }
        return value
    }

    @Test
    fun aReportedEventReachesTheFourTrackersSinks() {
        val context = RuntimeEnvironment.getApplication()
        val server = MockWebServer().apply { dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody("ok")
        } }
        val api = RetrofitBuilder { OkHttpClient() }.apply { baseUrl = server.url("/api/").toString() }.create(AnalyticsApi::class.java)
        val database = Room.inMemoryDatabaseBuilder(context, InternalAnalyticsSystemDatabase::class.java).build()
        val internal = EventSyncer(database.getAnalyticsDao(), api)
        val carrier = MtsTracker(context, CarrierClientIdCacheImpl(context), AnalyticsEventMapperImpl(), ResourceProvider(context))
        carrier.config.endPoint = server.url("/collector").toString()
        carrier.config.techUrl = server.url("/cm/tech").toString()
        val analytics = CompositeAnalytics(listOf(
            FirebaseTracker(ContextHolder(context), ConfigHolder(), object : DeviceInfo { override fun id() = "device-1" }),
            AppsFlyerTracker(context, context.resources),
            ScreenEventTracker(internal, Delayer(context), UrgentEventSender(context), AnalyticsComponent(api), GetSendAnalyticsInterval()),
            carrier))
        analytics.start()
        EventReporter.system = analytics

        EventReporter.report(AnalyticsEvent("installer_rtk_tap_finish"))

        val firebase = FirebaseAnalytics.getInstance(context).events.single()
        assertEquals(listOf("installer_rtk_tap_finish", "device-1"), listOf(firebase.name, firebase.params.getString("dId")))
        assertEquals("installer_rtk_tap_finish", await({ context.getSharedPreferences("appsflyer-data", 0).getString("prev_event_name", null) }) { it != null })
        assertEquals(listOf("installer_rtk_tap_finish"), await({ runBlocking { internal.flushPending().getOrThrow() }.map { it.name } }) { it.isNotEmpty() })
        val sent = await({ server.takeRequest(500, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.startsWith("/collector") } }) { it != null }!!
        assertEquals("ustanovschik-tap-zavershit", ListMessageRequest.parseFrom(sent.body.readByteArray()).messageRequestList.single().mmEvent.maEvent)
        database.close()
        server.shutdown()
    }
}
