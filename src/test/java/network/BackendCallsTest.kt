/*
 * Calls the installer and auth APIs through RetrofitBuilder against a MockWebServer. It checks
 * request paths and bodies, parsed responses, tokens saved by sign-in, user properties reported to
 * analytics, and how HTTP errors come back. tearDown clears the shared EventReporter.system and
 * stops the server.
 */
package network

import analytics.AnalyticsTracker
import analytics3.AnalyticsEvent
import android.app.Activity
import api.AuthApi
import app.analytics5.AnalyticsProperty
import app.auth.signin.SignInRepository
import app.events.CompositeAnalytics
import app.events.EventReporter
import app.storage.AuthTokensCache
import com.google.common.util.concurrent.MoreExecutors
import auth2.AuthTokenSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.InstallerApi
import ru.welrovan.installer.data.entity.AppItemDto

@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each API uses a base URL under /api/ on the mock server; the client can be swapped so one
     * test can control how OkHttp runs calls.
     */
    private fun <T> api(service: Class<T>, client: OkHttpClient = OkHttpClient()): T =
        RetrofitBuilder { client }.apply { baseUrl = server.url("/api/").toString() }.create(service)

    @After
    fun tearDown() {
        EventReporter.system = null
        server.shutdown()
    }

    @Test
    fun webSsoCodeIsExchangedForTokensAndProfile() = runBlocking {
        val properties = mutableListOf<String>()
        // A single tracker that records only user properties, so the sign-in test can count them.
        EventReporter.system = CompositeAnalytics(listOf(object : AnalyticsTracker {
            override fun start() {}
            override fun getFlow(): Flow<*> = emptyFlow<Any>()
            override fun onScreenStart(activity: Activity, name: String) {}
            override fun onScreenEnd(name: String) {}
            override fun logMessage(message: String) {}
            override fun trackEvent(analyticsEvent: AnalyticsEvent) {}
            override fun setUserProperty(analyticsProperty: AnalyticsProperty) { properties += analyticsProperty.toString() }
            override fun getParams(): Map<*, *> = emptyMap<Any, Any>()
        }))
        server.enqueue(MockResponse().setBody(
            """{"data":{"clientID":7,"profile":{"isMTSAbonent":true,"isGlobalCashbackParticipant":false,"clientId":7,"webssoGUID":"g-1"},
               "tokens":{"accessToken":"at","refreshToken":"rt","expires":60,"tokenType":"Bearer"}}}"""))
        val tokens = AuthTokensCache(context, Json)

        // signIn posts the code, saves the returned tokens through AuthTokenSaver, and returns the
        // profile.
        val profile = SignInRepository(api(AuthApi::class.java), AuthTokenSaver(tokens)).signIn("code-1").getOrThrow()

        val request = server.takeRequest()
        assertEquals("POST /api/v1/users/webSsoAuth", "${request.method} ${request.path}")
        assertEquals("""{"code":"code-1"}""", request.body.readUtf8())
        assertEquals("g-1", profile.webssoGUID)
        assertEquals("at", tokens.readValue().token)
        // The sign-in reports exactly two user properties through EventReporter.
        assertEquals(2, properties.size)
    }

    @Test
    fun appListAndPromoCode() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"apps":[{"name":"Mail","packageName":"a.mail","description":"d","iconImgURL":"i","downloadURL":"u","folder":"Work"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"promo":"PROMO1"}}"""))
        val installer = api(InstallerApi::class.java)

        // unwrap turns a response into a Result over its "data" object; getOrThrow fails the test
        // on any error.
        val apps = installer.getApps().unwrap().getOrThrow().apps
        val promo = installer.getPromoCode("a.mail").unwrap().getOrThrow().promo

        assertEquals("a.mail", (apps.single() as AppItemDto).packageName)
        assertEquals("PROMO1", promo)
        // The first request, the app list, is discarded; the promo call sends the package name as
        // a query parameter.
        server.takeRequest()
        assertEquals("/api/v1/apps/promo?packageName=a.mail", server.takeRequest().path)
    }

    /** A client that answers on the calling thread hands the result back before the call suspends. */
    @Test
    fun answerThatComesBeforeTheCallSuspendsIsReadTheSame() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"apps":[]}}"""))
        // With a direct executor, OkHttp runs the call and delivers its answer on the calling
        // thread, so the result exists before the call could suspend.
        val direct = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val installer = api(InstallerApi::class.java, direct)

        assertEquals(emptyList<Any>(), installer.getApps().unwrap().getOrThrow().apps)
    }

    @Test
    fun httpErrorBecomesApiExceptionWithItsCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503).setBody("down"))

        // A 503 comes back as a failed result rather than a thrown exception, and that result
        // holds an ApiException carrying the status code.
        val error = api(InstallerApi::class.java).getApps().exceptionOrNull()

        assertEquals(503, (error as ApiException).code)
    }
}
