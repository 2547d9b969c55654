package app.logging

/**
 * The exception of a failed kotlin.Result handed over as an Object, else null.
 */
fun failureOf(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
