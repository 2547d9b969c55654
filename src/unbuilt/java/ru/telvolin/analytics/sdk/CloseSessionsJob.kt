/*
 * Asks the session controller to close all active sessions and logs how many it got back. It then
 * calls closeSession on each returned session that reports itself expired.
 */
package ru.telvolin.analytics.sdk

import ru.telvolin.analytics.sdk.logger.Logger

internal class CloseSessionsJob(private val sessionController: SessionControllerImpl) {

    suspend operator fun invoke() {
        with(sessionController) {
            val activeSessions = closeAllActiveSessions()
            Logger.v("SESSION", "Session active count:${activeSessions.count()}, $activeSessions")

            activeSessions.forEach { session ->
                if (session.isSessionExpired()) {
                    session.closeSession()
                }
            }
        }
    }

}
