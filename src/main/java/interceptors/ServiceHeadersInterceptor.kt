package interceptors

import device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's service headers (app type, version, device id, distribution, content pipe) to
 * every backend request.
 */
class ServiceHeadersInterceptor(
    private val appType: String,
    private val versionName: String,
    private val deviceInfo: DeviceInfo,
    private val distributionType: String,
    private val contentPipe: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("X-App-Type", appType)
            .header("X-App-Version", versionName)
            .header("X-Device-Id", deviceInfo.id())
            .header("X-Distribution-Type", distributionType)
            .header("X-Content-Pipe", contentPipe)
            .build()
    )
}
