package ru.telvolin.analytics.sdk

import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.telvolin.analytics.sdk.proto.ListMessageRequest
import ru.telvolin.analytics.sdk.publicapi.MTSAnalytics
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MtsAnalyticsTrackTest {
    private val server = MockWebServer()
    private val received = LinkedBlockingQueue<RecordedRequest>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                received.add(request)
                return MockResponse().setBody("ok")
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun config(flowId: String) = MtsAnalyticsConfig(flowId).apply {
        endPoint = server.url("/metric-api/api/message/protobuf/mobile/v1").toString()
        techUrl = server.url("/cm/tech").toString()
    }

    /** Event names POSTed to the collector until [name] arrives (or 20 s pass). */
    private fun awaitEvent(name: String): List<String> {
        val names = ArrayList<String>()
        val end = System.currentTimeMillis() + 20_000
        while (name !in names && System.currentTimeMillis() < end) {
            val request = received.poll(500, TimeUnit.MILLISECONDS) ?: continue
            if (request.path!!.startsWith("/metric-api")) {
                ListMessageRequest.parseFrom(request.body.readByteArray()).messageRequestList
                    .mapTo(names) { it.mmEvent.maEvent }
            }
        }
        return names
    }

    @Test
    fun trackedEventsArePostedAsProtobufToTheCollector() {
        val analytics = MTSAnalytics.getInstance(RuntimeEnvironment.getApplication(), config("flow-track"))
        analytics.track("first_event")
        val names = awaitEvent("first_event")
        assertTrue(names.toString(), "first_event" in names)
    }
}
