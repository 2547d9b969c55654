// Stand-in for the device-fingerprint library the analytics SDK calls (package `fingerprint`); the
// library is not served by any registry here. It answers from the platform: ANDROID_ID as the
// device id, no GSF or MediaDrm id.
package fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Version of the device-id algorithm. */
interface DeviceIdVersion

enum class FingerprintVersion : DeviceIdVersion { V_5 }

/** Ids read from the device. */
class SystemInfo(
    val androidId: String?,
    val deviceId: String?,
    val gsfId: String?,
    val mediaDrmId: String?,
)

class DeviceIdProvider internal constructor(private val context: Context) {
    @SuppressLint("HardwareIds")
    private fun androidId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun requestDeviceId(version: DeviceIdVersion, listener: (String) -> Unit) {
        listener(androidId() ?: "")
    }

    fun requestData(version: DeviceIdVersion, listener: (SystemInfo) -> Unit) {
        val id = androidId()
        listener(SystemInfo(id, id, null, null))
    }
}

fun createDeviceIdProvider(context: Context): DeviceIdProvider = DeviceIdProvider(context)
