package ru.telvolin.analytics.sdk

/**
 * The emitter's contract as EventEmitter implements it. EventSink is the same contract under the
 * names its callers use: emit is emitTrigger with a new event, flush the cookie matching, send the
 * emitter configuration and store the network configuration.
 */
internal interface Emitter : EventSink {
    suspend fun emitTrigger(event: EmitterTrigger)

    suspend fun matchCookies()

    suspend fun updateNetworkConfig(newConfig: NetworkConfiguration)

    suspend fun updateConfig(newConfig: EmitterConfiguration)
}
