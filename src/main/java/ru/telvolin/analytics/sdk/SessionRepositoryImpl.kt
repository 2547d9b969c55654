/*
 * Stores and reads session rows, removed-event counters and the session configuration through
 * three DAOs, converting between the public SessionState, SessionWithRemovedEvent and
 * SessionConfiguration values and their stored forms. Every suspend method wraps its DAO call in
 * runCatching, so failures never reach the caller: writes are silently dropped, list reads fall
 * back to an empty list and single reads fall back to null. Two flows are exposed. The
 * configuration stream keeps resubscribing after errors, and the cookie stream merges the DAO's
 * active-session updates with ids pushed by refreshSession.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.map

/**
 * Serves as both SessionRepository and SessionDataSource over the same DAOs, so both views read
 * and write one shared stored state.
 */
internal class SessionRepositoryImpl(
    private val sessionDao: SessionDao,
    private val sessionConfigDao: SessionConfigStore,
    private val sessionWithRemovedEventDao: SessionWithRemovedEventDao,
) : SessionRepository, SessionDataSource {

    /**
     * Writes one SessionWithRemovedEventEntity per input item, copying id, index and countRemoved.
     * An empty list is passed on to deIncrementRemovedCount as an empty list.
     */
    override suspend fun deleteRemovedSessions(sessions: List<SessionWithRemovedEvent>) {
        // Any exception from the DAO is caught and discarded, so callers cannot tell whether the
        // counters were written.
        runCatching {
            sessionWithRemovedEventDao
                .deIncrementRemovedCount(

                    sessions.map{
                        SessionWithRemovedEvent(
                            it.sessionId,
                            it.sessionIndex,
                            it.countRemoved
                        )
                    }
                )

        }

    }

    /**
     * Builds the entity field by field in constructor order. insertSession builds an identical
     * entity; the two methods differ only in calling createSession rather than updateSession.
     */
    override suspend fun addSession(session: SessionState) {
        runCatching {
            sessionDao.createSession(
                SessionEntity(
                    session.sessionId,
                    session.sessionIndex,
                    session.backgroundTimeStart,
                    session.backgroundTimeout,
                    session.backgroundCount,
                    session.isForeground,
                    session.sessionActivationsCount,
                    session.sessionCount,
                    session.eventIndexInSession,
                    session.isActive,
                    session.sessionActiveTimeStart,
                    session.sessionActiveTimeout,
                    session.startTimestamp,
                    session.lifetime,
                )
            )
        }
    }

    override suspend fun getAllSessions(): List<SessionState> {
        // A DAO error or a failed cast of its result yields an empty list, the same result as
        // having no active sessions.
        return runCatching {
            (sessionDao.getActiveSessions() as List<SessionEntity>).map {
                SessionEntityMapperKt.toPublicSession(it)
            }
        }.getOrElse {
            listOf()
        }
    }

    override suspend fun getRemovedSessionEvents(): List<SessionWithRemovedEvent> {
        return runCatching {
            sessionWithRemovedEventDao.getAllSessions().orEmpty().map {
                SessionWithRemovedEvent(
                    it.sessionId,
                    it.sessionIndex,
                    it.countRemoved
                )
            }
        }.getOrElse {
            listOf()
        }

    }


    /**
     * Returns null both when the DAO has no last session and when the read throws.
     */
    override suspend fun getLastSession(): SessionState? {
        return runCatching {
            (sessionDao.getLastSession() as SessionEntity?)?.let {
                SessionEntityMapperKt.toPublicSession(it)
            }
        }.getOrNull()
    }

    /**
     * Like getLastSession, this returns null for both "no active session" and "read failed", so
     * callers cannot distinguish the two.
     */
    override suspend fun getCurrentSession(): SessionState? {
        return runCatching {
            (sessionDao.getActiveSession() as SessionEntity?)?.let {
                SessionEntityMapperKt.toPublicSession(it)
            }
        }.getOrNull()
    }

    override suspend fun insertSession(session: SessionState) {
        runCatching {
            // Routes through the DAO's update path, not createSession.
            sessionDao.updateSession(
                SessionEntity(
                    session.sessionId,
                    session.sessionIndex,
                    session.backgroundTimeStart,
                    session.backgroundTimeout,
                    session.backgroundCount,
                    session.isForeground,
                    session.sessionActivationsCount,
                    session.sessionCount,
                    session.eventIndexInSession,
                    session.isActive,
                    session.sessionActiveTimeStart,
                    session.sessionActiveTimeout,
                    session.startTimestamp,
                    session.lifetime,
                )
            )
        }
    }

    /**
     * Writes the configuration row through sessionConfigDao, passing backgroundTimeout,
     * activeTimeout, lifetime and then id. Errors are swallowed.
     */
    override suspend fun updateSession(sessionConfiguration: SessionConfiguration) {
        runCatching {
            sessionConfigDao.saveSessionConfig(
                SessionConfig(
                    sessionConfiguration.backgroundTimeout,
                    sessionConfiguration.activeTimeout,
                    sessionConfiguration.lifetime,
                    sessionConfiguration.id,
                )
            )
        }
    }

    override suspend fun clearSessions() {
        runCatching {
            // A failure here leaves existing sessions in place without any signal to the caller.
            sessionDao.clearSessions()
        }
    }

    override fun observeSessions(): Flow<SessionConfiguration?> {
        // After an upstream error, this flow emits a single null and a second later subscribes
        // again. Collectors therefore see the same value for "no config stored" and "read failed",
        // and they still receive later updates.
        return sessionConfigDao.observeSessionConfig()
            .map { sessionEntity: SessionConfig? ->
                sessionEntity?.let { entity ->
                    SessionConfiguration(
                        entity.activeTimeout,
                        entity.backgroundTimeout,
                        entity.lifetime,
                        entity.id,
                    )
                }
            }.retryWhen { _, _ -> emit(null); delay(1_000L); true }
    }

    /**
     * Starts as null, which filterNotNull hides, so cookie collectors see nothing from this source
     * until refreshSession runs. As a StateFlow it skips values equal to its current one, so
     * refreshing twice with the same id emits only once.
     */
    private val refreshedCookie = MutableStateFlow<String?>(null)

    /** The active session's id; empty while no session is active. */
    override val cookie: Flow<String>
        get() = merge(sessionDao.sessionFlow().map { (it as SessionEntity?)?.sessionId.orEmpty() }, refreshedCookie.filterNotNull())

    /** Reads the active session again and hands its id on as the cookie. */
    override suspend fun refreshSession() {
        // When getCurrentSession returns null, whether because no session is active or because the
        // read failed, the empty string is assigned. This matches what the DAO branch of cookie
        // emits in the same case.
        refreshedCookie.value = getCurrentSession()?.sessionId.orEmpty()
    }

    /**
     * Delegates to getRemovedSessionEvents and shares its empty-list fallback on failure.
     */
    override suspend fun getSessions(): List<SessionWithRemovedEvent> = getRemovedSessionEvents()

    /**
     * Delegates to deleteRemovedSessions, so errors are swallowed here as well.
     */
    override suspend fun updateSessions(sessions: List<SessionWithRemovedEvent>) = deleteRemovedSessions(sessions)
}
