/*
 * Sends each log message as a JSON POST with Basic authorization to the log collector URL, opening
 * one connection per call. A status other than success becomes an HttpException carrying the
 * response body, URL and headers. Any failure is reported through the SDK logger and rethrown, and
 * a connection once opened is disconnected in finally.
 */
package ru.telvolin.sso.logger.writer

import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.data.HttpException
import ru.telvolin.sso.logger.LogMessage
import ru.telvolin.sso.logger.SSOLog
import ru.telvolin.sso.logger.SSOLogCategory
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Пишет в http-логгер
 */
internal class HttpLogWriter(private val secret: String) : LogWriter {
    /**
     * Read once when the writer is created and reused for every write.
     */
    private val endpointUrl = SSOServiceLocator.getLogCollectorUrl()

    override fun write(logMessage: LogMessage) {
        // Declared outside try so finally can disconnect a connection that was opened before a
        // failure.
        var connectedConnection: HttpURLConnection? = null
        try {
            val connection = URL(endpointUrl).openConnection() as HttpURLConnection
            connectedConnection = connection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Basic $secret")
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Getting the output stream starts the request; use closes the writer once the message
            // text is written.
            connection.outputStream.writer().use { writer ->
                writer.write(logMessage.toText())
                writer.flush()
            }

            connection.connect()

            // Only 200 and 201 count as success; any other code, including other 2xx codes,
            // throws.
            if (!connection.isSuccessCode()) {
                val body = connection.readResponseBody()
                throw HttpException(
                    "Bad response code (${connection.responseCode}, ${connection.responseMessage})\r\n\r\n$body",
                    endpointUrl,
                    connection.headerFields.toString()
                )
            }
        } catch (e: Exception) {
            // The failure is logged and then rethrown, so callers still see it.
            SSOServiceLocator.logger?.log(SSOLog.Error("Error on send log", SSOLogCategory.SYSTEM, e))
            throw e
        } finally {
            connectedConnection?.disconnect()
        }
    }

    companion object {
        private val successCodes = listOf(HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_OK)

        private fun HttpURLConnection.isSuccessCode() = responseCode in successCodes

        fun HttpURLConnection.readResponseBody(): String {
            // Codes of 400 and above are read from the error stream, all others from the normal
            // stream.
            val inputStream: InputStream = if (responseCode >= 400) errorStream else this.inputStream
            return InputStreamReader(inputStream, Charsets.UTF_8).use { reader ->
                val sb = StringBuilder()
                // forEachLine drops line breaks, so the body comes back as one joined line.
                reader.forEachLine { sb.append(it) }
                sb.toString()
            }
        }
    }
}
