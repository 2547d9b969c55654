/*
 * Registers the device for the first time on the IO dispatcher: gathers manufacturer, model, OS
 * release, screen size, AppsFlyer UID and advertising id, sends them to the sign-up API, and on
 * success saves the returned tokens.
 */
package auth

import android.os.Build
import app.pipeline.AuthService
import auth2.AuthTokenSaver
import auth2.invoke
import com.appsflyer.AppsFlyerLib
import device.DeviceInfo
import device.IdentifierProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.welrovan.auth.data.api.model.request.DisplayConfig
import screen.DisplayInfo
import app.auth.ContextHolder

class DeviceSignUp(
    private val api: AuthService,
    private val displayInfo: DisplayInfo,
    private val deviceInfo: DeviceInfo,
    private val deviceIdentity: IdentifierProvider,
    private val saveTokens: AuthTokenSaver,
    private val appsFlyer: ContextHolder,
) {
    suspend fun signUp(): Result<Unit> = withContext(Dispatchers.IO) {
        val id = deviceInfo.id()
        val name = Build.MANUFACTURER
        val model = Build.MODEL
        val os = Build.VERSION.RELEASE
        // Width is the shorter side of the real screen size, height the longer one
        displayInfo.display?.getRealSize(displayInfo.realSize())
        // getRealSize fills the point from realSize(), so a 1080x2400 portrait screen gives width
        // 1080 and height 2400, and the same screen in landscape (2400x1080) gives the same pair,
        // making the values independent of orientation.
        val width = if (displayInfo.realSize().y > displayInfo.realSize().x) displayInfo.realSize().x else displayInfo.realSize().y
        displayInfo.display?.getRealSize(displayInfo.realSize())
        val height = if (displayInfo.realSize().y > displayInfo.realSize().x) displayInfo.realSize().y else displayInfo.realSize().x
        val display = DisplayConfig(width, height)
        val androidId = ""
        val userId = AppsFlyerLib.getInstance().getAppsFlyerUID(appsFlyer.context) ?: ""
        val advertisingId = deviceIdentity.getAdvertisingId(true)

        val result = api
            .deviceSignUp(id, advertisingId, name!!, model!!, os!!, display, androidId, userId)
        // Conversion and saving run only for a successful response; result.map then discards the
        // payload, so callers learn only success or the API failure.
        result.onSuccess { saveTokens(it.deviceTokens.toAuthTokens()) }
        result.map { }
    }
}
