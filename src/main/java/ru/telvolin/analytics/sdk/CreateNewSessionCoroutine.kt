package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvolin.analytics.sdk.logger.Logger

internal class CreateNewSessionCoroutine(
    private val sessionController: SessionControllerImpl
) {

    suspend operator fun invoke(context: CoroutineScope): SessionState {
        Logger.d("SESSION", "Session create new")
        // The newest stored session is loaded in parallel while the new id is generated
        val lastSessionDeferred = context.async { sessionController.sessionRepository.getLastSession() }
        val id: String = RandomKt.randomIdWithTimestamp()
        val lastSession = lastSessionDeferred.await()
        // With no stored session the count starts at 0, so a first session gets 1; a stored count
        // of 4 gives 5.
        val lastSessCnt = lastSession?.sessionCount ?: 0
        val sessCnt: Long = lastSessCnt + 1
        val foreground: Boolean = sessionController.isForeground.get()
        val bgTimeout: Int = sessionController.sessionConfig.backgroundTimeout
        val startTS: Long = sessionController.elapsedTimeSource.getTimeMillis()

        val lifetime: Int = sessionController.sessionConfig.lifetime
        // The index is given by the session table when the new row is stored.
        val result = SessionState(
            id,
            bgTimeout,
            foreground,
            sessCnt,
            true,
            sessionController.sessionConfig.activeTimeout,
            startTS,
            lifetime,
            0
        )
        // Runs only after the await above, so clearing cannot affect the derived count.
        sessionController.sessionRepository.clearSessions()
        return result
    }
}
