package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow

/** The collector side of the emitter: network and cookie gates, the stored network configuration, sending and cookie matching. */
internal interface NetworkRepository {
    val networkStateFlow: Flow<Boolean>

    val cookieStateFlow: Flow<Boolean>

    val networkConfiguration: Flow<NetworkConfiguration?>

    suspend fun saveConfig(configuration: NetworkConfiguration)

    suspend fun sendEvents(request: Request): IndexedFlag

    suspend fun matchCookies(userAgent: String?): IndexedFlag
}
