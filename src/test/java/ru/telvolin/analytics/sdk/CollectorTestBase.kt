package ru.telvolin.analytics.sdk

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.telvolin.analytics.sdk.proto.ListMessageRequest
import ru.telvolin.installer.apps.app.AppStartTest
import ru.telvolin.analytics.sdk.proto.MessageRequest
import ru.telvolin.analytics.sdk.publicapi.MTSAnalytics
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk.publicapi.providers.MtsAnalyticsProvider
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A MockWebServer as the SDK's collector and cookie-matching host; the SDK is built by MTSAnalytics.getInstance. */
abstract class CollectorTestBase {
    protected val server = MockWebServer()
    protected val cookieRequests = LinkedBlockingQueue<RecordedRequest>()
    private val batches = LinkedBlockingQueue<RecordedRequest>()

    @Before
    fun startCollector() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                (if (request.path!!.startsWith("/cm/tech")) cookieRequests else batches).add(request)
                return MockResponse().setBody("ok")
            }
        }
        server.start()
        AppStartTest.bindRoomInvalidationService(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopCollector() = server.shutdown()

    protected fun config(flowId: String, trafficEnabled: Boolean = true) = MtsAnalyticsConfig(flowId, networkTrafficEnabled = trafficEnabled).apply {
        endPoint = server.url("/metric-api/api/message/protobuf/mobile/v1").toString()
        techUrl = server.url("/cm/tech").toString()
    }

    protected fun analytics(flowId: String, config: MtsAnalyticsConfig = config(flowId)): MtsAnalyticsProvider =
        MTSAnalytics.getInstance(RuntimeEnvironment.getApplication(), config)

    /** The SDK drops events tracked before it has started and subscribed; its first batch (install) shows it has. */
    protected fun started(flowId: String) = analytics(flowId).also { awaitEvents("install") }

    /** Events the collector received until every one of [names] came (at most [within] ms). */
    protected fun awaitEvents(vararg names: String, within: Long = 20_000): Map<String, MessageRequest> {
        val received = LinkedHashMap<String, MessageRequest>()
        val end = System.currentTimeMillis() + within
        while (!received.keys.containsAll(names.toList()) && System.currentTimeMillis() < end) {
            // Play services' tasks (the App Set id) call back on the main thread, as on a device.
            shadowOf(Looper.getMainLooper()).idle()
            val request = batches.poll(100, TimeUnit.MILLISECONDS) ?: continue
            ListMessageRequest.parseFrom(request.body.readByteArray()).messageRequestList
                .forEach { received[it.mmEvent.maEvent] = it }
        }
        return received
    }
}
