/*
 * Analytics event for a rejected web-view login, tagged "error_webview_authorize". The device id
 * is read from the service locator when the event is built, so the locator must be ready by then.
 */
package ru.telvolin.sso.metrica

import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.logger.SSOLogCategory

internal class EventLoginError(details: String?, referer: String? = null, headers: String? = null, state: String? = null, category: SSOLogCategory? = null) : SSOCommonEvent(
    eventAction = "rejected",
    eventLabel = "login",
    details = details,
    referer = referer,
    headers = headers,
    ssoEventLabel = "error_webview_authorize",
    state = state,
    deviceId = SSOServiceLocator.getFilterUseCase().deviceId,
    category = category,
    actionGroup = "non_interactions"
)
