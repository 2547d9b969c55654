/*
 * Manages an analytics session: it reads and stores SessionState through SessionRepository, judges
 * expiry against elapsed time, and opens a new session when an event arrives and no valid one
 * exists. Two collectors started in init keep the in-memory configuration in step with the
 * repository and rewrite the current session on each visibility change. A lazily started loop
 * closes sessions whose active timeout has passed. New session ids and web query URLs are
 * broadcast through shared flows, and event requests are serialized by a mutex.
 */
package ru.telvolin.analytics.sdk

import android.os.Process
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk.logger.Logger

internal class SessionControllerImpl(
    private val dispatchers: DispatcherProviderImpl,
    internal val elapsedTimeSource: TimeSource,
    internal val systemCurrentTimeSource: TimeSource,
    internal val sessionRepository: SessionRepository,
    private val lifecycle: AppVisibilityTracker
) : SessionController {

    /**
     * Holds a default configuration until the repository emits. The monitor loop reads it, and
     * only the repository collector assigns it; updateConfiguration changes it only indirectly,
     * through that collector.
     */
    internal var sessionConfig: SessionConfiguration = SessionConfiguration()

    // coroutine scope to check session with period
    private val sessionMonitor: Job = createScope().launch(start = CoroutineStart.LAZY) {
        // Check if session is active after activeSessionTimeout
        // if not - close session
        while (this.isActive) {
            // filterValidSession already closes a session that isSessionExpired rejects, so the
            // check below only adds the configured active timeout.
            val session = filterValidSession()
            if (session != null) {
                // The loop sleeps for the shorter timeout, in milliseconds. For example,
                // activeTimeout 900 and backgroundTimeout 1800 give min(900000, 1800000) = 900000
                // ms between checks.
                val nextCheckTimeout = min(
                    sessionConfig.activeTimeout * 1000L,
                    sessionConfig.backgroundTimeout * 1000L
                )
                val now = elapsedTimeSource.timeMillis
                val activeStart = session.sessionActiveTimeStart
                val activeTimeoutMillis = sessionConfig.activeTimeout * 1000L

                // The check uses the current configuration, not the timeout stored in the session.
                // With a 900 s timeout, activeStart 1000 and now 901500, the gap is 900500 >
                // 900000, so the session is closed. A timeout of 0 turns this check off.
                val isActiveSessionExpired = activeTimeoutMillis > 0L &&
                    now - activeStart > activeTimeoutMillis

                if (isActiveSessionExpired) {
                    closeSession(session)
                }
                // The loop keeps running after it closes a session. On the next pass it breaks if
                // no valid current session remains.
                delay(nextCheckTimeout)
            } else {
                // No valid session left
                break
            }
        }
    }

    private val activeSessionMutex = Mutex()
    internal val isForeground = AtomicBoolean(false)
    private val foregroundMutex = Mutex()

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. A new session id
     * emitted while nothing is collecting is dropped.
     */
    private val sessionIdChannel = MutableSharedFlow<String>()
    override fun observeSessionEvents(): SharedFlow<String> = sessionIdChannel

    private val webQueryChannel = MutableSharedFlow<String>()
    val webQueryFlow: SharedFlow<String> = webQueryChannel
    override fun observeSessionState(): SharedFlow<String> = webQueryFlow

    /**
     * Both collectors start at construction, each in its own scope, before any caller can use the
     * controller.
     */
    init {
        Logger.v(TAG, "Session init")

        initSessionConfigurationFlow()
        initLifecycleFlow()
        Logger.v(TAG, "Session init complete")
    }

    override fun startActiveMonitor() {
        Logger.v(TAG, "Session active monitor start")
        // Job.start only has effect on a new lazy job. Once the loop has broken out, calling this
        // again does not restart monitoring.
        sessionMonitor.start()
    }

    /**
     * Each call makes an independent scope with its own SupervisorJob, so a failure in one
     * launched coroutine does not cancel the others. Nothing here cancels these scopes.
     */
    private fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.io)

    private fun initLifecycleFlow() {
        createScope().launch {
            lifecycle.eventFlow.collect {
                Logger.v(TAG, "Session lifecycle collect isForeground:$it")
                // The flag is set first, then the stored session is rewritten. If there is no
                // valid session, setForeground writes nothing.
                setForegroundLocked(it)
                setForeground(it)
            }
        }
    }

    private fun initSessionConfigurationFlow() {
        createScope().launch {
            sessionRepository.observeSessions().collect { config ->
                (config ?: sessionConfig).also { dbConfig ->
                    Logger.v(TAG, "Session config collect db:$config, memory:$sessionConfig")
                    sessionConfig = dbConfig
                }
            }
        }
    }

    override suspend fun getWebSessionQueryItemAsync(url: String): String? {
        Logger.d(TAG, "Session web query item async url:$url")
        // With no buffer, emit suspends until every current subscriber has received the URL. It
        // returns at once if there are none.
        webQueryChannel.emit(url)
        return withContext(dispatchers.io) {
            WebSessionQueryItemCoroutine(this@SessionControllerImpl)(this)
        }
    }

    // Caution! Not suspend, could block
    // Better to use async instead if possible!
    override fun getWebSessionQueryItemBlocking(url: String): String? {
        Logger.d(TAG, "Session web query item blocking url:$url")
        // Emission runs in a separate coroutine so that a slow subscriber cannot hold up the
        // blocking caller before runBlocking starts.
        createScope().launch {
            webQueryChannel.emit(url)
        }
        return runBlocking {
            withContext(dispatchers.io) {
                WebSessionQueryItemCoroutine(this@SessionControllerImpl)(this)
            }
        }
    }

    private suspend fun setForegroundLocked(bool: Boolean) = foregroundMutex.withLock {
        isForeground.set(bool)
    }

    private suspend fun setForeground(bool: Boolean) {
        Logger.v(TAG, "Session set foreground:$bool")
        // filterValidSession may close an expired session here, and in that case no visibility
        // update is written. The background branch passes the current elapsed time and
        // backgroundCount plus one.
        filterValidSession()?.also { session ->
            val newSession = if (bool) {
                SessionState.copy(
                    session,
                    0L,
                    session.backgroundCount,
                    true,
                    session.sessionActivationsCount,
                    0x3FDB
                )
            } else {
                SessionState.copy(
                    session,
                    elapsedTimeSource.timeMillis,
                    session.backgroundCount + 1L,
                    false,
                    session.backgroundCount + 1L,
                    0x3F8B
                )
            }
            sessionRepository.insertSession(newSession)
        }
    }

    private suspend fun filterValidSession(): SessionState? {
        Logger.v(TAG, "Session filter valid")
        // An expired current session is closed and null is returned, which callers read as "no
        // session".
        return sessionRepository.getCurrentSession()?.let { local ->
            if (isSessionExpired(local)) {
                Logger.d(TAG, "Session close invalid")
                closeSession(local)
                null
            } else {
                local
            }
        }
    }

    override suspend fun getSessionState(isLogOrInstallEvent: Boolean): SessionState =
        activeSessionMutex.withLock {
            getOrCreateActiveSession(
                forEvent = true,
                isLogOrInstallEvent = isLogOrInstallEvent
            ).also {
                // Only the returned object is reset. Any save inside getOrCreateActiveSession has
                // already happened.
                if (isLogOrInstallEvent) it.eventIndexInSession = 0L
            }
        }

    override suspend fun clearSession() {
        // Closes every stored session, not only the current one, by overwriting each with a closed
        // copy.
        sessionRepository.getAllSessions().forEach { session ->
            closeSession(session)
        }
    }

    override suspend fun updateConfiguration(config: SessionConfiguration) {
        // The repository holds the clamped copy, so an out-of-range input never equals
        // sessionConfig and is always processed again.
        if (config == sessionConfig) return

        Logger.d(TAG, "Session config update begin")

        validateSessionConfig(config)

        // Values are seconds. For example, backgroundTimeout 60 becomes 900, and 100000 becomes
        // 86400. Lifetime is only capped at the top, so a small lifetime is kept.
        val newBackgroundTimeout = config.backgroundTimeout.coerceIn(BACKGROUND_TIMEOUT_RANGE)
        val newActiveTimeout = config.activeTimeout.coerceIn(ACTIVE_TIMEOUT_RANGE)
        val newLifeTime = if (config.lifetime > MAX_LIFETIME) MAX_LIFETIME else config.lifetime

        val newConfig = SessionConfiguration(
            newActiveTimeout,
            newBackgroundTimeout,
            newLifeTime,
            0L
        )

        // sessionConfig is not assigned here. The new value reaches memory only when
        // observeSessions emits it to the collector from init.
        sessionRepository.updateSession(newConfig)

        Logger.d(TAG, "Session config update complete")
    }

    private suspend fun getOrCreateActiveSession(
        forEvent: Boolean,
        isLogOrInstallEvent: Boolean
    ): SessionState {
        Logger.v(TAG, "[${Process.myPid()}] Session get or create, forEvent:$forEvent")
        var isNewSession = false

        val newOrValidSession = filterValidSession() ?: createNewSession().also { isNewSession = true }

        if (forEvent) {
            // Log and install events do not advance the counter. A normal event on a session at
            // index 4 moves it to 5 and refreshes the active start time.
            if (!isLogOrInstallEvent) newOrValidSession.eventIndexInSession++
            newOrValidSession.sessionActiveTimeStart = elapsedTimeSource.timeMillis
        }

        if (!isNewSession) {
            if (forEvent) {
                // save updated event if session is valid
                sessionRepository.insertSession(newOrValidSession)
            }
            return newOrValidSession
        }

        // The stored row is read back below, and its index replaces this object's session index.
        sessionRepository.addSession(newOrValidSession)

        // reload the stored session to take its index
        val recoverSession = sessionRepository.getCurrentSession()
        // If the read-back fails, the unsaved object is returned with its original index and no
        // session id is emitted.
        if (recoverSession == null) {
            Logger.e(
                TAG,
                "Session fail to save new session id:${newOrValidSession.sessionId}"
            )
            return newOrValidSession
        } else {
            newOrValidSession.sessionIndex = recoverSession.sessionIndex
            sessionIdChannel.emit(recoverSession.sessionId)
            Logger.v(
                TAG,
                "Session started new, index:${recoverSession.sessionIndex}, id:${recoverSession.sessionId}"
            )
            return newOrValidSession
        }
    }

    private suspend fun createNewSession(): SessionState = coroutineScope {
        CreateNewSessionCoroutine(this@SessionControllerImpl)(this)
    }

    private suspend fun closeSession(session: SessionState) {
        // Closing overwrites the stored session with a zeroed copy rather than removing it.
        val closedSession = SessionState.copy(session, 0L, 0L, false, 0L, 0x3DFF)
        Logger.v(
            TAG,
            "Session close index:${closedSession.sessionIndex}, id:${closedSession.sessionId} start"
        )
        sessionRepository.insertSession(closedSession)
        Logger.v(TAG, "Session closed:$closedSession")
    }

    // return expired state based on session lifetime and timeouts
    @Suppress("ComplexCondition")
    private fun isSessionExpired(session: SessionState): Boolean {
        val now = elapsedTimeSource.timeMillis

        // check lifetime for session
        if (session.startTimestamp > 0L && session.startTimestamp + session.lifetime * 1000 < now) {
            return true
        }

        // check session dies in background
        if (
            session.backgroundTimeStart > 0L &&
            session.backgroundTimeStart + session.backgroundTimeout * 1000 < now
        ) {
            return true
        } else if (session.backgroundTimeStart > now + session.backgroundTimeout * 1000) {
            // check if session was loaded from phone reboot
            return true
        }

        // check active session timeout
        if (
            session.sessionActiveTimeStart > 0L &&
            session.sessionActiveTimeStart + session.sessionActiveTimeout * 1000 < now
        ) {
            return true
        } else if (session.sessionActiveTimeStart > now + session.sessionActiveTimeout * 1000) {
            return true
        }
        // all fine
        return false
    }

    /**
     * Only logs warnings. The clamping itself is done by updateConfiguration.
     */
    private fun validateSessionConfig(
        config: SessionConfiguration
    ) {
        if (config.backgroundTimeout !in BACKGROUND_TIMEOUT_RANGE) {
            Logger.w(
                TAG,
                "Fix background timeout:${config.backgroundTimeout}. Should be in:$BACKGROUND_TIMEOUT_RANGE"
            )
        }
        if (config.activeTimeout !in ACTIVE_TIMEOUT_RANGE) {
            Logger.w(
                TAG,
                "Fix active timeout:${config.activeTimeout}. Should be in:$ACTIVE_TIMEOUT_RANGE"
            )
        }
        if (config.lifetime > MAX_LIFETIME) {
            Logger.w(
                TAG,
                "Fix max lifetime:${config.lifetime}. Can't be greater than:$MAX_LIFETIME"
            )
        }
    }

    private companion object {
        const val TAG = "SESSION"
        /**
         * Limits are in seconds, since callers multiply them by 1000. This gives 900 s (15 min) up
         * to 86400 s (24 h), and both ranges include their ends.
         */
        const val MAX_LIFETIME = 86_400
        val BACKGROUND_TIMEOUT_RANGE = 900..86_400
        val ACTIVE_TIMEOUT_RANGE = 900..86_400
    }
}
