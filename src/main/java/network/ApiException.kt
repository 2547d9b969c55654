package network

/**
 * A failed backend call: the HTTP status code (999 when the error had no body) and its message.
 */
class ApiException(val code: Int, message: String?) : Exception(message)
