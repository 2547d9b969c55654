package net.eltaria

/**
 * Boxed kotlin.Result values for the Java call adapter.
 */
object Results {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun failure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
