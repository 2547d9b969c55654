/*
 * Shared helpers for the SSO module. They cover Base64 string conversion, dp-to-pixel conversion,
 * background and main-thread execution, fragment screen checks, SDK request headers, Play services
 * detection and HTTPS connection setup. They are top-level functions under a fixed JVM class name,
 * so Java callers reach them through SsoUtilsKt.
 */
@file:JvmName("SsoUtilsKt")

package ru.telvolin.sso.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.SSOSettings
import ru.telvolin.sso.network.AuthRequest

private val dateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")

/**
 * Encodes the UTF-8 bytes with NO_WRAP, so the result has no line breaks.
 */
internal fun String.encodeBase64(): String = Base64.encodeToString(toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP)

internal fun String.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT))

/**
 * Uses the system display density, not a context's. Adding 0.5 before truncating rounds half up,
 * so 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
internal fun dpToPx(dp: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    val px = dp * displayMetrics.density
    return (px + 0.5f).toInt()
}

/**
 * Starts a new thread on each call and returns nothing that could be joined or cancelled.
 */
internal fun runInBackground(callable: (() -> Unit)) = Thread { callable() }.start()

/**
 * Only Exception subclasses are swallowed; Errors still propagate.
 */
internal fun runSafely(block: (() -> Unit)) {
    try {
        block()
    } catch (e: Exception) {
        // exceptions are ignored
    }
}

/**
 * Always posts, even when called on the main thread, so bloc runs on a later loop pass and not
 * inline.
 */
internal fun postToMainThread(bloc: () -> Unit) {
    Handler(Looper.getMainLooper()).post { bloc() }
}

val Fragment.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Uses the smallest screen width, so the result does not change when the device rotates.
 */
val Fragment.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

/** Returns mandatory SDK headers for requests */
fun headers(clientId: String): Map<String, String> =
    mapOf(
        Pair("X-SDK-APPVersion", SSOServiceLocator.sessionToken.toString()),
        Pair("X-SDK-Name", "Login"),
        Pair("X-SDK-ClientId", clientId),
        Pair("X-SDK-Platform", "Android"),
        Pair("X-SDK-Version", "5.2.2"),
    )


/**
 * Any status other than SUCCESS counts as unavailable, including states the user could fix by
 * updating Play services.
 */
fun Context.isGooglePlayAvailable(): Boolean {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

/**
 * Only https URLs pass the cast. A null factory leaves the connection's default socket factory in
 * place.
 */
@Throws(IOException::class)
inline fun URL.openHttpsConnection(factory: SSLSocketFactory?) =
    (this.openConnection() as HttpsURLConnection).apply { factory?.let { sslSocketFactory = it } }

internal fun String.validate(): String = PhoneMaskFormatter.formatPhone(this)

/**
 * The request for a silent sign-in: the account's token goes as idt_token_hint.
 */
internal fun SSOSettings.buildAuthRequest(token: String) = AuthRequest(
    clientId, token, redirectUrl, scopes.toList(), theme?.parameter, state, null, mode, language, service, tid, 256
)
