/*
 * Tests CompositeAnalytics in two ways. The first test uses recording fake trackers to show that
 * every call reaches each tracker in list order. The second wires the four real trackers against a
 * MockWebServer and an in-memory Room database, then checks that one tracked event shows up in
 * each tracker's output. EventReporter.system is shared between tests, so tearDown clears it after
 * each test.
 */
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
import android.os.Looper
import androidx.room.Room
import app.analytics2.AnalyticsComponent
import app.analytics2.Delayer
import app.analytics2.UrgentEventSender
import app.analytics5.AnalyticsProperty
import app.config2.ConfigHolder
import app.config2.ContextHolder
import cache.CarrierClientIdCacheImpl
import com.appsflyer.AppsFlyerLib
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import resources.ResourceProvider
import ru.telvolin.analytics.sdk.proto.ListMessageRequest
import ru.telvolin.installer.apps.app.AppStartTest
import ru.welrovan.analytics.data.db.InternalAnalyticsSystemDatabase

@RunWith(RobolectricTestRunner::class)
class AnalyticsFanOutTest {
    /**
     * Shared by all fake trackers in a test, so the order of its entries is the order in which the
     * composite reached them.
     */
    private val calls = mutableListOf<String>()

    /**
     * A fake tracker that records each call prefixed with its name; user properties and params are
     * ignored, and its flow is empty.
     */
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
        // EventReporter.system outlives the test, so clearing it keeps a composite set here from
        // receiving reports in later tests.
        EventReporter.system = null
    }

    @Test
    fun eachCallReachesEverySystemInOrder() {
        val analytics = CompositeAnalytics(listOf(system("firebase"), system("appsflyer"), system("internal"), system("carrier")))
        EventReporter.system = analytics

        // The event goes through EventReporter, which reaches the composite only because system
        // was set just above; the other two calls go to the composite directly.
        EventReporter.report(AnalyticsEvent("app_open"))
        analytics.logMessage("hi")
        analytics.onScreenEnd("Start")

        // Twelve entries are expected, grouped by call: all four trackers in list order for the
        // event, then for the log message, then for the screen end.
        assertEquals(listOf("firebase", "appsflyer", "internal", "carrier").map { "$it event" } +
            listOf("firebase", "appsflyer", "internal", "carrier").map { "$it log hi" } +
            listOf("firebase", "appsflyer", "internal", "carrier").map { "$it screen end Start" }, calls)
    }

    /**
     * Reads the value, then re-reads every 100 ms until done accepts it or 20 seconds pass. It
     * returns the last value even on timeout, so the caller's assert shows what was seen.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        val end = System.currentTimeMillis() + 20_000
        while (!done(value) && System.currentTimeMillis() < end) {
            // Play services' tasks (the carrier SDK's App Set id) call back on the main thread, as on a device.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            value = read()
        }
        return value
    }

    @Test
    fun aTrackedEventReachesTheFourTrackersSinks() {
        val context = RuntimeEnvironment.getApplication()
        val carrierEvents = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The server answers every request with "ok". Bodies sent to /collector are parsed as a
        // ListMessageRequest, and each message's event name is kept; the list is copy-on-write
        // because the server thread appends while the test thread reads.
        val server = MockWebServer().apply { dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/collector")) {
                    carrierEvents += ListMessageRequest.parseFrom(request.body.readByteArray()).messageRequestList.map { it.mmEvent.maEvent }
                }
                return MockResponse().setBody("ok")
            }
        } }
        AppStartTest.bindRoomInvalidationService(context)
        // The internal tracker's API and the EventSyncer both talk to the mock server under /api/.
        val api = RetrofitBuilder { OkHttpClient() }.apply { baseUrl = server.url("/api/").toString() }.create(AnalyticsApi::class.java)
        val database = Room.inMemoryDatabaseBuilder(context, InternalAnalyticsSystemDatabase::class.java).build()
        val internal = EventSyncer(database.getAnalyticsDao(), api)
        val carrier = MtsTracker(context, CarrierClientIdCacheImpl(context), AnalyticsEventMapperImpl(), ResourceProvider(context))
        // Pointing the carrier tracker's event and tech endpoints at the mock server is what makes
        // its batches land in carrierEvents.
        carrier.config.endPoint = server.url("/collector").toString()
        carrier.config.techUrl = server.url("/cm/tech").toString()
        val analytics = CompositeAnalytics(listOf(
            FirebaseTracker(ContextHolder(context), ConfigHolder(), object : DeviceInfo { override fun id() = "device-1" }),
            AppsFlyerTracker(context, context.resources),
            ScreenEventTracker(internal, Delayer(context), UrgentEventSender(context), AnalyticsComponent(api), GetSendAnalyticsInterval()),
            carrier))
        // Debug logging makes AppsFlyer write the log line that the later assertion searches for
        // in ShadowLog.
        AppsFlyerLib.getInstance().setDebugLog(true)
        analytics.start()
        // The carrier SDK drops events tracked before it has started; its first batch (install) shows it has.
        await({ carrierEvents.toList() }) { it.isNotEmpty() }

        analytics.trackEvent(AnalyticsEvent("installer_rtk_tap_finish"))

        // Firebase is checked through the events recorded by its test instance: the event must
        // carry a dId parameter equal to the DeviceInfo id "device-1".
        assertTrue(FirebaseAnalytics.getInstance(context).events.any { it.name == "installer_rtk_tap_finish" && it.params.getString("dId") == "device-1" })
        assertTrue(await({ ShadowLog.getLogs().any { it.tag.startsWith("AppsFlyer") && it.msg.endsWith("sendTrackingWithEvent: installer_rtk_tap_finish") } }) { it })
        // flushPending returns the stored events it sends; polling until that list is non-empty,
        // then expecting exactly one name, shows the tracked event went through the internal sink
        // once.
        assertEquals(listOf("installer_rtk_tap_finish"), await({ runBlocking { internal.flushPending().getOrThrow() }.map { it.name } }) { it.isNotEmpty() })
        // The carrier receives the name produced by AnalyticsEventMapperImpl rather than the app's
        // own event name.
        assertTrue("ustanovschik-tap-zavershit" in await({ carrierEvents.toList() }) { "ustanovschik-tap-zavershit" in it })
        database.close()
        server.shutdown()
    }
}
