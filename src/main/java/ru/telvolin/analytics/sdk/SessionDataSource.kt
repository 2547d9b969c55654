package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.Flow

/** The session side of the emitter: the session cookie it sends under, and the counts of events dropped per session. */
internal interface SessionDataSource {
    val cookie: Flow<String>

    suspend fun refreshSession()

    suspend fun getSessions(): List<SessionWithRemovedEvent>

    suspend fun updateSessions(sessions: List<SessionWithRemovedEvent>)
}
