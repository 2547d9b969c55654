/*
 * Contract that the Logger facade forwards to: a mutable severity threshold plus one method per
 * severity, with error accepting either a throwable or extra arguments.
 */
package ru.telvolin.analytics.sdk.logger

/**
 * Интерфейс логгера
 */
interface LoggerDelegate {
    var logLevel: LogLevel
    fun e(tag: String, msg: String, throwable: Throwable? = null)
    fun e(tag: String, msg: String, vararg args: Any)
    fun d(tag: String, msg: String, vararg args: Any)
    fun v(tag: String, msg: String, vararg args: Any)
    fun w(tag: String, msg: String, vararg args: Any)
}
