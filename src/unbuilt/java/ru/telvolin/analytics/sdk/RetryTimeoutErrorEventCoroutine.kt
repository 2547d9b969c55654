/*
 * Waits until the emitter's clock reaches the end time, checking every second, and then sets the
 * error emitter state back to Awaiting.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import ru.telvolin.analytics.sdk.emitter.controller.EmitterState
import ru.telvolin.analytics.sdk.logger.Logger

internal class RetryTimeoutErrorEventCoroutine(
    private val endTimeMillis: Long,
    private val emitter: EventEmitter
) {

    suspend operator fun invoke(context: CoroutineScope) {
        val timeRemaining = endTimeMillis - emitter.getTimeSource().getTimeMillis()
        Logger.d("EMITTER", "Retry timeout delay: error:${timeRemaining / 1000} seconds started")
        // The clock is read again only after each one-second delay, so the wait can end up to a
        // second after the end time.
        delayWithInterval(endTimeMillis, 1_000L, emitter.getTimeSource())
        Logger.d("EMITTER", "Retry timeout finished: error")
        emitter.emitErrorState(EmitterState.Awaiting)
    }
}
