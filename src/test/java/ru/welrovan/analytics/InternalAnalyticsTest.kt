/*
 * Runs internal analytics end to end. An event is stored through EventSyncer into a Room database,
 * a worker scheduled through Delayer sends it to a MockWebServer, and nothing stays pending
 * afterwards. WorkManager is initialized with a synchronous executor and a factory that always
 * builds SendInternalAnalyticsEventsWorker around the test's syncer, so the worker uses the same
 * database and server. The test gives the active network internet and validated capabilities
 * before scheduling.
 */
package ru.welrovan.analytics

import analytics.storage.EventSyncer
import analytics2.AnalyticsApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.SynchronousExecutor
import app.analytics2.Delayer
import app.analytics4.AnalyticsEvent
import app.auth.EventRepository
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.welrovan.analytics.data.db.InternalAnalyticsSystemDatabase
import ru.welrovan.analytics.domain.worker.SendInternalAnalyticsEventsWorker

@RunWith(RobolectricTestRunner::class)
class InternalAnalyticsTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A named, file-backed database; tearDown closes it together with the server.
     */
    private val database = Room.databaseBuilder(context, InternalAnalyticsSystemDatabase::class.java, "internal_analytics.db").build()
    /**
     * The API's base URL is the server's /api/ path, so the send arrives as /api/v1/users/events.
     */
    private val syncer = EventSyncer(
        database.getAnalyticsDao(),
        RetrofitBuilder { OkHttpClient() }.apply { baseUrl = server.url("/api/").toString() }.create(AnalyticsApi::class.java)
    )

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    @Test
    fun storedEventsAreSentByTheScheduledWorkerAndDeleted() {
        // One response with body {} is queued for the single send the worker makes.
        server.enqueue(MockResponse().setBody("{}"))
        // The event is stored with timestamp 5_000; in the sent body it appears as 5, that is 5000
        // / 1000.
        runBlocking { syncer.processEvent(AnalyticsEvent(0, "app_open", """{"screen":"start"}""", 5_000)).getOrThrow() }
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Initialized after the syncer exists and before Delayer schedules work; the synchronous
        // executor runs WorkManager's internal tasks inline.
        WorkManager.initialize(context, Configuration.Builder()
            .setExecutor(SynchronousExecutor())
            .setDefaultProcessName(context.packageName)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                    SendInternalAnalyticsEventsWorker(appContext, workerParameters, EventRepository(syncer))
            })
            .build())

        // A delay of 0 asks for the work without waiting, and getOrThrow fails the test if
        // scheduling fails.
        runBlocking { Delayer(context).delay(0, true).getOrThrow() }
        var info: WorkInfo
        var waited = 0
        // Polls every 50 ms, idling the main looper, for up to 200 rounds (about 10 seconds) until
        // the single work info for the unique name is finished.
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("send_analytics_events").get().single()
        } while (!info.state.isFinished && ++waited < 200)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        val sent = server.takeRequest()
        assertEquals("POST /api/v1/users/events", "${sent.method} ${sent.path}")
        // The properties string is sent as a JSON object rather than a string, and the timestamp
        // 5000 becomes 5.
        assertEquals("""[{"name":"app_open","properties":{"screen":"start"},"timestamp":5}]""", sent.body.readUtf8())
        // After the successful send nothing is left pending, so flushPending returns an empty
        // list.
        assertTrue(runBlocking { syncer.flushPending().getOrThrow() }.isEmpty())
    }
}
