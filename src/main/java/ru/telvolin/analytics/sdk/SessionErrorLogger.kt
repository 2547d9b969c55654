/*
 * Logs a session flow error at verbose level under the SessionCollector tag.
 */
package ru.telvolin.analytics.sdk

import ru.telvolin.analytics.sdk.logger.Logger

internal class SessionErrorLogger(
    private val error: Throwable
) {
    fun log() {
        Logger.v(SessionCollector.TAG, "Crashes get session error", error)
    }
}
