/*
 * Holds one log record as a flat set of fields and turns it into JSON through Gson, with each
 * property written under the key given by its SerializedName annotation. Defaults supply the
 * timestamp, platform, sdk name and sdk version, and leave most optional fields null.
 */
package ru.telvolin.sso.logger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * The timestamp default is evaluated on each construction, so it records the moment this instance
 * is created.
 */
internal data class LogMessage(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("event")
    val event: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("realm")
    val realm: String?,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("platform")
    val platform: String = "Android",
    @SerializedName("elapsed_time")
    val elapsedTime: Long? = null,
    @SerializedName("referer")
    val referer: String? = null,
    @SerializedName("headers")
    val headers: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("sdk")
    val sdk: String = "sso",
    @SerializedName("sdk_version")
    val sdkVersion: String = "5.2.2",
    @SerializedName("vpn")
    val vpn: Boolean? = null,
    @SerializedName("network_type")
    val networkType: String? = null,
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("category")
    val category: String? = null
) {

    /**
     * Null properties are left out of the JSON, since the Gson instance is built without
     * serializeNulls.
     */
    fun toText(): String {
        return gson.toJson(this)
    }

    companion object {
        /**
         * A single Gson instance is shared by every message instead of being built on each call.
         */
        private val gson: Gson = GsonBuilder().create()
    }
}
