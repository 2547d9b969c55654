package logging

import timber.log.Timber

/**
 * The app's logger: every message goes to Timber, whose trees App plants.
 */
object Logger2 {
    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun warning(message: String) = Timber.w(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)

    @JvmStatic
    fun logError(throwable: Throwable) = Timber.e(throwable)
}
