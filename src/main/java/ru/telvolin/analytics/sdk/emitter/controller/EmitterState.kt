/*
 * Models the emitter's three states, and only Retrying carries a retry time.
 */
package ru.telvolin.analytics.sdk.emitter.controller

sealed interface EmitterState {
    object Sending : EmitterState
    data class Retrying(val sendRetryTime: Long) : EmitterState
    object Awaiting : EmitterState
}
