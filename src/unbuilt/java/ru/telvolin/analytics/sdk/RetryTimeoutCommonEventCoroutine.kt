/*
 * Waits until the emitter's clock reaches the end time, checking every second, and then sets the
 * common emitter state back to Awaiting.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import ru.telvolin.analytics.sdk.emitter.controller.EmitterState
import ru.telvolin.analytics.sdk.logger.Logger

internal class RetryTimeoutCommonEventCoroutine(
    private val endTimeMillis: Long,
    private val emitter: EventEmitter
) {

    suspend operator fun invoke(context: CoroutineScope) {
        val timeRemaining = endTimeMillis - emitter.getTimeSource().getTimeMillis()
        // Integer division floors the logged seconds, so 2,500 ms left logs as 2.
        Logger.d("EMITTER", "Retry timeout delay: common:${timeRemaining / 1000} seconds started")
        // If the end time has already passed, this returns at once.
        delayWithInterval(endTimeMillis, 1_000L, emitter.getTimeSource())
        Logger.d("EMITTER", "Retry timeout finished: common")
        emitter.emitCommonState(EmitterState.Awaiting)
    }
}
