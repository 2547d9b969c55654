@file:JvmName("LogHelper")

package logging

import ru.telvolin.sso.logger.SDKLogger
import ru.telvolin.sso.logger.SSOLogCategory

/**
 * Short forms of the SSO SDK logger calls: events and info go to [SDKLogger.d], errors to [SDKLogger.e].
 */
fun SDKLogger.logEvent(
    tag: String,
    message: String,
    requestId: String? = null,
    category: SSOLogCategory = SSOLogCategory.SYSTEM
) = d(tag, message, requestId, category)

@JvmOverloads
fun logInfo(
    logger: SDKLogger,
    tag: String,
    message: String,
    requestId: String? = null,
    category: SSOLogCategory = SSOLogCategory.SYSTEM
) = logger.d(tag, message, requestId, category)

fun logError(
    logger: SDKLogger,
    tag: String,
    description: String,
    throwable: Throwable? = null,
    requestId: String? = null,
    category: SSOLogCategory = SSOLogCategory.SYSTEM
) = logger.e(tag, description, throwable, requestId, category)
