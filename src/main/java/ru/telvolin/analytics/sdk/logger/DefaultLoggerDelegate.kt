/*
 * Writes SDK log lines to Android's Log under one fixed tag and skips calls whose severity is
 * below logLevel. Each public method builds one string through getMessage from the tag, the
 * message and any extras, then sends it at the matching Log priority.
 */
package ru.telvolin.analytics.sdk.logger

import android.util.Log

// Дефолтная реализация логгера
internal class DefaultLoggerDelegate : LoggerDelegate {
    val TAG = Logger::class.simpleName
    /**
     * Starts as OFF. A call prints only when this level's number is no greater than the level of
     * that call.
     */
    override var logLevel: LogLevel = LogLevel.OFF

    private fun getMessage(
        tag: String,
        msg: String,
        vararg args: Any
    ): String {
        // Extras follow the message, separated by spaces; with no extras the line ends in a
        // trailing space.
        return "$tag -> $msg ${args.joinToString(" ")}"
    }

    private fun getMessage(
        tag: String,
        msg: String,
        e: Throwable? = null
    ): String {
        // With a null throwable both parts print as the text null; otherwise each stack frame goes
        // on its own line.
        return "$tag -> $msg ${e?.message} ${e?.stackTrace?.joinToString("\n")}"
    }

    override fun d(tag: String, msg: String, vararg args: Any) {
        if (logLevel.level <= LogLevel.DEBUG.level) Log.d(
            "ACME_SDK",
            getMessage(tag, msg, *args)
        )
    }

    override fun e(tag: String, msg: String, e: Throwable?) {
        if (logLevel.level <= LogLevel.ERROR.level) Log.e(
            "ACME_SDK",
            getMessage(
                tag,
                msg,
                e
            )
        )
    }

    override fun e(tag: String, msg: String, vararg args: Any) {
        if (logLevel.level <= LogLevel.ERROR.level) Log.e(
            "ACME_SDK",
            getMessage(
                tag,
                msg,
                *args
            )
        )
    }

    override fun v(tag: String, msg: String, vararg args: Any) {
        if (logLevel.level <= LogLevel.VERBOSE.level) Log.v(
            "ACME_SDK",
            getMessage(
                tag,
                msg,
                *args
            )
        )
    }

    override fun w(tag: String, msg: String, vararg args: Any) {
        if (logLevel.level <= LogLevel.WARNING.level) Log.w(
            "ACME_SDK",
            getMessage(
                tag,
                msg,
                *args
            )
        )
    }
}
