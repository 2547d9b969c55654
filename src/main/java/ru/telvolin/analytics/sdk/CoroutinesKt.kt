package ru.telvolin.analytics.sdk

import kotlinx.coroutines.delay

/**
 * Suspends until [timeSource] reports at least [until] milliseconds,
 * checking the time again every [interval] milliseconds.
 */
internal suspend fun delayWithInterval(until: Long, interval: Long, timeSource: TimeSource) {
    var current: Long = timeSource.getTimeMillis()
    // A deadline already reached returns at once; otherwise the wait can overrun by up to one
    // interval.
    while (current < until) {
        delay(interval)
        current = timeSource.getTimeMillis()
    }
}
