/*
 * Builds the real auth stack against a MockWebServer: AuthRepository over a basic client,
 * AuthManager with renewal, sign-in and sign-up, and an authorized client whose AuthInterceptor
 * turns to the manager. All parts share one AuthTokensCache, so tokens written before a call set
 * the starting state. Responses are queued in the order requests are expected, and takeRequest
 * hands the requests back in that same order.
 */
package auth

import adid.AdIdSourceImpl
import analytics.flush.ApiKeyInterceptor
import analytics.flush.AuthInterceptor
import apiconfig.GetApiKey
import app.advertising.AdvertisingIdentifier
import app.auth.ContextHolder
import app.auth.api.DeviceAuthApi
import app.crypto.AesCipher
import app.network.AuthorizedApiClientProvider
import app.network.BasicApiClientProvider
import app.pipeline.AuthRepository
import app.storage.AuthTokensCache
import app.storage.DeviceUuidCache
import auth2.AuthHolder
import auth2.AuthTokenSaver
import cache.AdvertisingIdCacheImpl
import device.DeviceInfo
import display.DisplayConfigRepository
import headers.AppModule
import interceptors.ServiceHeadersInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.RetrofitBuilder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.welrovan.auth.data.model.AuthTokens

@RunWith(RobolectricTestRunner::class)
class DeviceAuthTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The single token store read by AuthHolder and written by AuthTokenSaver, so a renewal or
     * sign-in is seen by the next request.
     */
    private val tokens = AuthTokensCache(context, Json)
    private val device = object : DeviceInfo {
        override fun id() = "dev-1"
    }
    /**
     * A pass-through interceptor fills the logging slot without changing requests.
     */
    private val logging = Interceptor { it.proceed(it.request()) }
    private val headers = ServiceHeadersInterceptor("launcher", "1.0", device, "store", "pipe")
    /**
     * The basic client carries the API key and service headers but no Authorization header;
     * AuthRepository uses it for sign-up, sign-in and renewal.
     */
    private val basic = BasicApiClientProvider(logging, ApiKeyInterceptor(GetApiKey()), headers, AppModule(20))

    private val repository = AuthRepository(
        RetrofitBuilder(basic).apply { baseUrl = server.url("/api/").toString() }.create(DeviceAuthApi::class.java),
        AesCipher()
    )
    private val saver = AuthTokenSaver(tokens)
    private val appsFlyer = ContextHolder(context)
    private val manager = AuthManager(
        AuthHolder(tokens),
        TokenRenewer(repository, tokens, saver),
        DeviceSignIn(repository, device, saver, appsFlyer),
        DeviceSignUp(
            repository,
            DisplayConfigRepository(context, context.resources),
            device,
            AdvertisingIdentifier(AdvertisingIdCacheImpl(context), AdIdSourceImpl(context), app.advertising.ProviderHolder(DeviceUuidCache(context)), AesCipher()),
            saver,
            appsFlyer
        )
    )
    /**
     * The authorized client adds AuthInterceptor, which takes the token from AuthHolder and calls
     * the manager when a request is answered with 401.
     */
    private val authorized = AuthorizedApiClientProvider(logging, ApiKeyInterceptor(GetApiKey()), AuthInterceptor(AuthHolder(tokens), manager), headers, AppModule(20))

    @After
    fun tearDown() = server.shutdown()

    /**
     * The refresh token is derived from the access token, so "a2" yields "r-a2".
     */
    private fun tokensJson(access: String) =
        """{"accessToken":"$access","refreshToken":"r-$access","tokenType":"Bearer","expires":3600}"""

    private fun appsCall() = authorized.createClient().newCall(Request.Builder().url(server.url("/api/v1/apps")).build()).execute()

    @Test
    fun firstStartSignsUpWithServiceHeadersAndStoresTokens() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"tokens":${tokensJson("a1")},"onboarding":{"background":{"link":""},"pages":[]},"settings":""}}"""))

        // With no stored tokens, ensureAuthorized signs the device up, which makes exactly one
        // request.
        manager.ensureAuthorized()

        val request = server.takeRequest()
        assertEquals("/api/v1/devices/signUp", request.path)
        assertEquals("YOUR_API_KEY", request.getHeader("X-Api-Key"))
        assertEquals("dev-1", request.getHeader("X-Device-Id"))
        // The sign-up body carries the DeviceInfo id under "deviceID", the same value as the
        // X-Device-Id header.
        assertTrue(request.body.readUtf8().contains("\"deviceID\":\"dev-1\""))
        assertEquals("a1", tokens.readValue().token)
    }

    @Test
    fun expiredTokenIsRenewedAndTheCallRetried() {
        // Although the stored tokens carry 0 as their third value, the first request still goes
        // out with "Bearer old", as the first takeRequest below shows; renewal is driven by the
        // 401.
        tokens.writeValue(AuthTokens("old", "r-old", 0L))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"data":{"tokens":${tokensJson("a2")}}}"""))
        server.enqueue(MockResponse().setBody("ok"))

        // Three responses are used in order (401, renewal, then "ok"), yet the caller sees only
        // the final 200 from the retried call.
        appsCall().use { assertEquals(200, it.code) }

        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val renew = server.takeRequest()
        assertEquals("/api/v1/users/renewTokens", renew.path)
        // The renewal body carries only the stored refresh token.
        assertEquals("""{"refreshToken":"r-old"}""", renew.body.readUtf8())
        assertEquals("Bearer a2", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun rejectedRenewalFallsBackToSignIn() {
        tokens.writeValue(AuthTokens("old", "r-old", 0L))
        server.enqueue(MockResponse().setResponseCode(401))
        // The renewal itself is answered with 401, so the manager falls back to signIn; it does
        // not sign up again.
        server.enqueue(MockResponse().setResponseCode(401).setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"data":{"tokens":${tokensJson("a3")}}}"""))
        server.enqueue(MockResponse().setBody("ok"))

        appsCall().use { assertEquals(200, it.code) }

        // The first request is the original call, answered with 401.
        server.takeRequest()
        assertEquals("/api/v1/users/renewTokens", server.takeRequest().path)
        assertEquals("/api/v1/devices/signIn", server.takeRequest().path)
        assertEquals("Bearer a3", server.takeRequest().getHeader("Authorization"))
    }
}
