/*
 * Signs an already registered device in on the IO dispatcher by sending its id, OS release and
 * AppsFlyer UID, then saving the returned device tokens.
 */
package auth

import android.os.Build
import app.pipeline.AuthService
import auth2.AuthTokenSaver
import auth2.invoke
import com.appsflyer.AppsFlyerLib
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.ContextHolder

class DeviceSignIn(
    private val api: AuthService,
    private val deviceInfo: DeviceInfo,
    private val saveTokens: AuthTokenSaver,
    private val appsFlyer: ContextHolder,
) {
    suspend fun signIn(): Result<Unit> = withContext(Dispatchers.IO) {
        val id = deviceInfo.id()
        val osVersion = Build.VERSION.RELEASE
        val uid = AppsFlyerLib.getInstance().getAppsFlyerUID(appsFlyer.context) ?: ""

        // Converting the response into tokens may throw; that is reported as a failure
        val result = api.deviceSignIn(id, osVersion, uid)
            .mapCatching { it.deviceTokens.toAuthTokens() }
        result.onSuccess { saveTokens(it) }
        // Tokens are saved only on success, and the payload is then dropped so callers see just
        // success or the first failure.
        result.map { }
    }
}
