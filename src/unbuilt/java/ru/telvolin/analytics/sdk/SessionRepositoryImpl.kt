package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Every call wraps its store access in runCatching, so storage failures never reach callers:
 * writes are dropped silently and reads fall back to an empty list or null.
 */
class SessionRepositoryImpl(
    private val sessionDao: SessionController2,
    private val sessionConfigDao: SessionConfigStore,
    private val sessionWithRemovedEventDao: SessionWithRemovedEventDao,
) : SessionRepository {

    /**
     * Writes one SessionWithRemovedEventEntity per input item, copying id, index and countRemoved.
     * An empty list is passed on to insertSessions as an empty list.
     */
    override suspend fun removeSessionsWithRemovedEventById(sessions: List<SessionWithRemovedEvent>) {
        runCatching {
            sessionWithRemovedEventDao
                .insertSessions(

                    sessions.map{
                        SessionWithRemovedEventEntity(
                            sessionId = it.sessionId,
                            sessionIndex = it.sessionIndex,
                            countRemoved = it.countRemoved
                        )
                    }
                )

        }

    }

    /**
     * The field names differ between the two types: sessionActivationsCount goes to
     * sessionCountActionForCurrentSession, sessionCount to sessionCountForDevice, and
     * sessionActiveTimeStart to sessionActiveTime. Keep this mapping identical to the one in
     * updateSession.
     */
    override suspend fun addSession(session: SessionState) {
        runCatching {
            sessionDao.createSession(
                sessionEntity = SessionEntity(
                    sessionId = session.sessionId,
                    sessionIndex = session.sessionIndex,
                    backgroundTimeStart = session.backgroundTimeStart,
                    backgroundTimeout = session.backgroundTimeout,
                    backgroundCount = session.backgroundCount,
                    isForeground = session.isForeground,
                    sessionCountActionForCurrentSession = session.sessionActivationsCount,
                    sessionCountForDevice = session.sessionCount,
                    eventIndexInSession = session.eventIndexInSession,
                    isActive = session.isActive,
                    sessionActiveTime = session.sessionActiveTimeStart,
                    sessionActiveTimeout = session.sessionActiveTimeout,
                    startTimestamp = session.startTimestamp,
                    lifetime = session.lifetime,
                )
            )
        }
    }

    /**
     * Returns an empty list both when no session is active and when the query fails.
     */
    override suspend fun getAllActiveSession(): List<SessionState> {
        return runCatching {
            sessionDao.getAllActiveSessions().map {
                toPublicSession(it)
            }
        }.getOrElse {
            listOf()
        }
    }

    override suspend fun getSessionsWithRemovedEvent(): List<SessionWithRemovedEvent> {
        return runCatching {
            sessionWithRemovedEventDao.getAllSessions().map {
                SessionWithRemovedEvent(
                    sessionId = it.sessionId,
                    sessionIndex = it.sessionIndex,
                    countRemoved = it.countRemoved
                )
            }
        }.getOrElse {
            listOf()
        }

    }


    /**
     * Returns null both when no session is stored and when the query fails.
     */
    override suspend fun getNewestSession(): SessionState? {
        return runCatching {
            sessionDao.getNewestSession()?.let {
                toPublicSession(session =  it)
            }
        }.getOrNull()
    }

    override suspend fun getActiveNewestSession(): SessionState? {
        return runCatching {
            sessionDao.getActiveNewestSession()?.let {
                toPublicSession(session =  it)
            }
        }.getOrNull()
    }

    /**
     * Uses the same field mapping as addSession. A change to one must be made in the other.
     */
    override suspend fun updateSession(session: SessionState) {
        runCatching {
            sessionDao.updateSession(
                SessionEntity(
                    sessionId = session.sessionId,
                    sessionIndex = session.sessionIndex,
                    backgroundTimeStart = session.backgroundTimeStart,
                    backgroundTimeout = session.backgroundTimeout,
                    backgroundCount = session.backgroundCount,
                    isForeground = session.isForeground,
                    sessionCountActionForCurrentSession = session.sessionActivationsCount,
                    sessionCountForDevice = session.sessionCount,
                    eventIndexInSession = session.eventIndexInSession,
                    isActive = session.isActive,
                    sessionActiveTime = session.sessionActiveTimeStart,
                    sessionActiveTimeout = session.sessionActiveTimeout,
                    startTimestamp = session.startTimestamp,
                    lifetime = session.lifetime,
                )
            )
        }
    }

    override suspend fun updateSessionConfiguration(sessionConfiguration: SessionConfiguration) {
        runCatching {
            sessionConfigDao.saveSessionConfig(
                SessionConfig(
                    backgroundTimeout = sessionConfiguration.backgroundTimeout,
                    activeTimeout = sessionConfiguration.activeTimeout,
                    lifetime = sessionConfiguration.lifetime,
                    id = sessionConfiguration.id,
                )
            )
        }
    }

    override suspend fun removeAllNotActiveSession() {
        runCatching {
            sessionDao.removeAllNotActiveSessions()
        }
    }

    override fun getSessionConfigurationFlow(): Flow<SessionConfiguration?> {
        // After an upstream error, this flow emits a single null and then completes. Collectors
        // therefore see the same value for "no config stored" and "read failed", and they receive
        // no further updates.
        return sessionConfigDao.observeSessionConfig()
            .map { sessionEntity: SessionConfig? ->
                sessionEntity?.let { entity ->
                    SessionConfiguration(
                        activeTimeout = entity.activeTimeout,
                        backgroundTimeout = entity.backgroundTimeout,
                        lifetime = entity.lifetime,
                        id = entity.id,
                    )
                }
            }.catch { emit(null) }
    }
}
