package ru.telvolin.analytics.sdk

import kotlin.math.min

/** Retry backoff in seconds: the first retry waits [sendRetryTimeout], each next one twice the previous, at most [maxRetryTimeout]. */
internal fun nextRetryTimeout(previous: Long?, sendRetryTimeout: Long, maxRetryTimeout: Long): Long =
    if (previous == null) sendRetryTimeout else min(previous * 2, maxRetryTimeout)

/** Absolute time in ms at which a retry after [retryTimeout] seconds is due. */
internal fun nextRetryTime(retryTimeout: Long, nowMillis: Long): Long = nowMillis + retryTimeout * 1000L

/** Runs [block] on [list] in chunks small enough for one SQLite statement. */
internal suspend fun <T> processChunked(list: List<T>, block: suspend (List<T>) -> Unit) {
    list.chunked(500).forEach { block(it) }
}
