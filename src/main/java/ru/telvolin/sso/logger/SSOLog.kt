/*
 * Represents a log entry as either an error with an optional cause or a debug message, each
 * carrying text and a category.
 */
package ru.telvolin.sso.logger

internal sealed class SSOLog(
    val message: String,
    val category: SSOLogCategory
) {
    class Error(
        message: String,
        category: SSOLogCategory,
        val e: Throwable? = null
    ) : SSOLog(message, category)

    class Debug(
        message: String,
        category: SSOLogCategory
    ) : SSOLog(message, category)

    /**
     * The Throwable of an Error is not included in this string.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}(message='$message', category=$category)"
    }
}
