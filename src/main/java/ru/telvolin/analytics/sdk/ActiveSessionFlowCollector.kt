/*
 * Collects the session DAO's flow and passes each emitted session to SessionFlowEmitter. An
 * upstream error is logged, and collection then ends without rethrowing.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.flow.catch

/**
 * Слушатель активной сессии
 */
internal class ActiveSessionFlowCollector(
    private val repository: SessionCollector
) {
    suspend fun collectActiveSessions() = repository.sessionDao.sessionFlow()
        .catch { throwable ->
            SessionErrorLogger(throwable).log()
        }.collect(
            SessionFlowEmitter(repository)
        )
}
