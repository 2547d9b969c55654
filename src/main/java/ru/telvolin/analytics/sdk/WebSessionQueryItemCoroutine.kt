/*
 * Builds a query item that joins the current session id and the wall-clock time in milliseconds
 * with a dot.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope

internal class WebSessionQueryItemCoroutine(
    private val sessionController: SessionControllerImpl
) {

    suspend operator fun invoke(context: CoroutineScope): String {
        val session: SessionState = sessionController.getSessionState(false)
        // For session id abc at time 5000, the result is _ma=abc.5000.
        return "_ma=${session.sessionId}.${sessionController.systemCurrentTimeSource.getTimeMillis()}"
    }
}
