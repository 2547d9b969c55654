/*
 * Captures process crashes by installing a default uncaught exception handler. That handler writes
 * each crash to a file under the app's files directory, then passes the exception to the handler
 * that was there before. run() installs the handler and stop() puts the previous one back, so stop
 * is meant to follow run. sendEvents caches the current session id and device session count under
 * a mutex, and these go into the headers given to the stack trace formatter. setListener replaces
 * the crash configuration, whose stacktraceLength caps the written text.
 */
package ru.telvolin.analytics.sdk

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk.logger.Logger
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

internal class UncaughtExceptionsDataSourceImpl(
    private val context: Context,
    private val timeSource: TimeSource,
) : EventSender {

    /**
     * Holds the handler that was the default when run() was called. If none was set, a crash is
     * only written to file and not passed on.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Serializes sendEvents calls so each session update finishes before the next one replaces
     * currentSession.
     */
    private val mutex = Mutex()

    companion object {
        private const val TAG = "p7"
        private const val FILE_NAME = "mtsa-crash-reports"
    }

    /**
     * Блокировка для
     * @property config
     */
    private val lock = Any()

    /**
     * Конфигурация для системы аналитики
     */
    private var config = CrashConfiguration()

    override fun setListener(config: CrashConfiguration) {
        synchronized(lock) {
            this.config = config
        }
    }

    override fun run() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            uncaughtException(thread, throwable)
        }
    }

    /**
     * For example, time 1000 and thread id 2 give "1000-2-mtsa-crash-reports". Two crashes get the
     * same name only when they come from the same thread id in the same millisecond.
     */
    fun crashReportFileName(id: String): String {
        return "${timeSource.timeMillis}-${id}-$FILE_NAME"
    }

    override fun stop() {
        // This restores the handler saved in run(). Without a prior run() it installs null.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        defaultHandler = null
    }

    /**
     * Перехват и сохранение крашей
     */
    private fun uncaughtException(thread: Thread, throwable: Throwable) {
        // dump thread info to file
        dumpCrashToFile(thread, throwable)
        // and continue handle it by default handler
        defaultHandler?.uncaughtException(thread, throwable)
    }

    /**
     * Written by sendEvents and read by dumpCrashToFile on the crashing thread. It stays null
     * until the first sendEvents call.
     */
    private var currentSession: CachedSession? = null

    override suspend fun sendEvents(sessionData: SessionEntity?) {
        // ожидаем, когда завершится предыдущая корутина
        mutex.withLock {
            Logger.v(
                "$TAG",
                "On new session id:${sessionData?.sessionId}",
            )

            // Both fields become null when sessionData is null. The device count is stored in its
            // string form.
            currentSession =
                CachedSession(sessionData?.sessionId, sessionData?.sessionCountForDevice?.toString())
        }
    }

    /**
     * Запись краша в файл для последующей отправки
     */
    fun dumpCrashToFile(thread: Thread, throwable: Throwable) {
        // The file is named after the crashing thread's id.
        val file: File? = createCrashFile(thread.id.toString())

        Logger.v("$TAG", "Dump crash to file:${file?.name} begin")

        // With no file nothing is written, but uncaughtException still hands the exception to the
        // previous handler.
        if (file == null) {
            return
        }

        // The file is opened in append mode. If opening fails, writer is null, so the append and
        // flush below do nothing while the formatting still runs.
        val writer = runCatching { BufferedWriter(FileWriter(file, true)) }
            .onFailure { Logger.v("$TAG", "Fail to create BW", it) }
            .onSuccess { Logger.v("$TAG", "BW created") }
            .getOrNull()

        runCatching {
            val timestamp = timeSource.timeMillis
            // Without a cached session, the sid header is left blank and the device count is
            // written as 0.
            val sessionId: String = currentSession?.sid ?: ""
            val sessionDeviceCount: Any = currentSession?.deviceScope ?: 0

            // For example, time 1000, session "abc" and count 3 give
            // "@ma_cr_ts=1000;ma_cr_sid=abc;ma_cr_dev_sc=3#".
            val newHeaders =
                "@ma_cr_ts=$timestamp;" +
                    "ma_cr_sid=$sessionId;" +
                    "ma_cr_dev_sc=$sessionDeviceCount#"

            val formattedStacktrace = StackTraceFormatter.formatStackTrace(newHeaders, throwable)
            val limitStackTrace = if (formattedStacktrace != null) {
                // The formatted trace, headers included, is cut to config.stacktraceLength
                // characters.
                val stackTraceLength = formattedStacktrace.length.coerceAtMost(
                    config.stacktraceLength,
                )
                formattedStacktrace.substring(0, stackTraceLength)
            } else {
                null
            }
            writer?.append(limitStackTrace)
            writer?.flush()
        }
            .onFailure { Logger.v("$TAG", "Dump is failed", it) }
            .onSuccess { Logger.v("$TAG", "Dump is successful") }

        // The writer is closed outside the runCatching, so the file is closed even when formatting
        // or writing throws.
        writer?.close()

        Logger.v("$TAG", "Dump crash to file complete")
    }

    /**
     * Создание файла, в который будет записан краш-репорт
     */
    fun createCrashFile(id: String): File? {
        val dir = runCatching {
            val crashFile = File(context.filesDir, crashReportFileName(id))
            // createNewFile returns false when the file already exists. The existing file is then
            // still returned and later appended to. Any exception here is caught and yields null.
            crashFile.createNewFile()
            crashFile.takeIf { it.exists() }
        }
            .onFailure { Logger.v("$TAG", "File not created", it) }
            .onSuccess { Logger.v("$TAG", "File name:${it?.name}") }
            .getOrNull()

        return dir
    }
}
