package app.logging

/** Logs the failure of this result, if it is one, and returns the result. */
fun <T> Result<T>.logFailure(): Result<T> = also { FailureLogger.logFailure(it) }
