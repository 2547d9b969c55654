package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class LaunchPeriodicCoroutine(
    private val periodMillis: Long,
    private val action: suspend () -> Unit
) {

    suspend operator fun invoke(context: CoroutineScope) {
        // A non-positive period runs the action only once
        if (periodMillis <= 0) {
            action()
            return
        }
        // Each cycle waits for the action to finish, so starts are spaced by the action time plus
        // periodMillis.
        while (true) {
            // Stop once the enclosing job is no longer active
            val job = context.coroutineContext[Job]
            if (job != null && !job.isActive) break
            action()
            // Cancellation during the wait throws here and ends the loop.
            delay(periodMillis)
        }
    }
}
