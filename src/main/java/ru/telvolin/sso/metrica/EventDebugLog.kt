/*
 * Analytics event for debug logging, fixed to action "debug_log" in the non-interaction group, so
 * its event name ends in "-log-" plus the label.
 */
package ru.telvolin.sso.metrica

import ru.telvolin.sso.logger.SSOLogCategory

internal class EventDebugLog(eventLabel: String, details: String? = null, state: String? = null, category: SSOLogCategory? = null) : SSOCommonEvent(
    eventAction = "debug_log",
    eventLabel = eventLabel,
    details = details,
    state = state,
    category = category,
    actionGroup = "non_interactions"
)
