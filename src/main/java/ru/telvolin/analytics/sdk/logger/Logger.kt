/*
 * Gives static, Java-callable entry points that pass every log call on to a replaceable delegate.
 * Assigning delegate redirects all later calls. setLogLevel changes only whichever delegate is
 * current at that moment.
 */
package ru.telvolin.analytics.sdk.logger

import kotlin.jvm.JvmStatic

class Logger {
    companion object {
        val TAG = Logger::class.simpleName
        /**
         * Shared by all callers; assigning a new delegate does not carry over the previous one's
         * level.
         */
        var delegate: LoggerDelegate = DefaultLoggerDelegate()

        @JvmStatic
        fun e(
            tag: String,
            msg: String,
            throwable: Throwable? = null
        ) = delegate.e(tag, msg, throwable)

        @JvmStatic
        fun e(tag: String, msg: String, vararg args: Any) =
            delegate.e(tag, msg, *args)

        @JvmStatic
        fun d(tag: String, msg: String, vararg args: Any) =
            delegate.d(tag, msg, *args)

        @JvmStatic
        fun setLogLevel(logLevel: LogLevel) {
            delegate.logLevel = logLevel
        }

        @JvmStatic
        fun v(tag: String, msg: String, vararg args: Any) =
            delegate.v(tag, msg, *args)

        @JvmStatic
        fun w(
            tag: String, msg: String, vararg args: Any
        ) = delegate.w(tag, msg, *args)
    }
}
