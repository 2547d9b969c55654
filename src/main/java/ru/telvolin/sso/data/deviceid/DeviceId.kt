/*
 * Describes a device as a set of string fields that Gson writes under fixed JSON keys, with a
 * mutable Builder for assembling the values one at a time. encode turns an instance into Base64 of
 * its JSON, and parse reverses that, returning null instead of throwing. fromContext and
 * withVersion hand the work off to DeviceIdFactory.
 */
package ru.telvolin.sso.data.deviceid

import com.google.gson.Gson
import android.content.Context
import com.google.gson.annotations.SerializedName
import ru.telvolin.sso.utils.decodeBase64
import ru.telvolin.sso.utils.encodeBase64

/**
 * Данные о мобильном устройстве
 *
 * @property vendor производитель устройства
 * @property model модель мобильного устройства
 * @property name имя мобильного устройства
 * @property screen строка с размером экрана
 */
data class DeviceId(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("vendor")
    val vendor: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ip")
    val ipAddress: String,
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("locale")
    val language: String,
    @SerializedName("useragent")
    val useragent: String = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("screenSize")
    var screen: String?,
    @SerializedName("systemVersion")
    var osVersion: String?
) {

    /**
     * СТРОИТЕЛЬ ОБЪЕКТА
     */
    class Builder {

        @JvmField
        var uuid: String = ""

        @JvmField
        var platform: String = ""

        @JvmField
        var vendor: String = ""

        @JvmField
        var model: String = ""

        @JvmField
        var name: String = ""

        @JvmField
        var ipAddress: String = ""

        @JvmField
        var timeZone: String = ""

        @JvmField
        var language: String = ""

        @JvmField
        var useragent: String = ""

        @JvmField
        var version: String = ""

        @JvmField
        var screen: String = ""

        @JvmField
        var osVersion: String = ""

        /**
         * Copies the current field values into a new DeviceId, so the builder can keep changing or
         * build again without affecting instances it already returned; fields never set come out
         * as empty strings.
         */
        fun build(): DeviceId {
            return DeviceId(
                uuid = uuid,
                platform = platform,
                vendor = vendor,
                model = model,
                name = name,
                ipAddress = ipAddress,
                timeZone = timeZone,
                language = language,
                useragent = useragent,
                version = version,
                screen = screen,
                osVersion = osVersion
            )
        }

        fun setUuid(uuid: String) {
            this.uuid = uuid
        }

        fun setVendor(vendor: String) {
            this.vendor = vendor
        }

        fun setModel(model: String) {
            this.model = model
        }

        fun setName(name: String) {
            this.name = name
        }

        fun setIpAddress(ip: String) {
            this.ipAddress = ip
        }

        fun setTimeZone(timeZone: String) {
            this.timeZone = timeZone
        }

        fun setLanguage(language: String) {
            this.language = language
        }

        fun setUseragent(useragent: String) {
            this.useragent = useragent
        }

        fun setScreen(screen: String) {
            this.screen = screen
        }

        fun setOsVersion(osVer: String) {
            this.osVersion = osVer
        }

        /**
         * Platform and version have no free-form setters; this method and setDefaultVersion are
         * the only methods here that assign them, and both use fixed values.
         */
        fun setAndroidPlatform() {
            this.platform = "Android"
        }

        fun setDefaultVersion() {
            this.version = "5.2.2"
        }

    }

    /**
     * Gson writes the SerializedName keys, so the JSON holds for example "locale" rather than
     * "language" and "ip" rather than "ipAddress"; the JSON text is then passed to encodeBase64.
     */
    fun encode(): String {
        val encoder = Gson()
        val json = encoder.toJson(this)
        return json.encodeBase64()
    }

    companion object {

        /**
         * Получить и вернуть DeviceId
         * @param context контекст
         * @return DeviceId
         */
        @JvmStatic
        fun fromContext(context: Context): DeviceId {
            return ru.telvolin.sso.data.deviceid.DeviceIdFactory.create(context)
        }

        fun parse(data: String): DeviceId? {
            // Empty input yields null at once, without any attempt to decode it.
            if (data.isEmpty()) {
                return null
            }
            // Any exception from Base64 decoding or JSON parsing is printed and turned into null,
            // so callers must handle null for malformed input as well as for empty input.
            return try {
                val decoded = data.decodeBase64()
                val extracter = Gson()
                extracter.fromJson(decoded, DeviceId::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        fun withVersion(oldDeviceId: DeviceId): DeviceId {
            return ru.telvolin.sso.data.deviceid.DeviceIdFactory.withVersion(oldDeviceId)
        }
    }

}
