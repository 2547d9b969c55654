package ru.telvolin.analytics.sdk

import android.location.Location

/**
 * Auto data (device, app, location, install referrer, fingerprint) that enriches every event.
 */
interface AutoDataRepository {
    suspend fun getLastSession(): InternalEvent

    fun getDeviceId(): String?

    suspend fun getFingerprint(): Fingerprint

    suspend fun getInstallReferrerInfo(): InstallationInfo?

    suspend fun shouldSendInstallation(): Boolean

    suspend fun sendCoordinates(latitude: Double?, longitude: Double?)

    suspend fun sendLocation(location: Location?)
}
