package analytics.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs one of the DAO function objects on the dispatcher; a thrown exception becomes a failure.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runOn(dispatcher: CoroutineDispatcher, function: Any): Result<T> =
    runCatching { withContext(dispatcher, function as suspend CoroutineScope.() -> T) }
