/*
 * Rejected-login event for the seamless flow, tagged "error_seamless_authorize" with the SEAMLESS
 * category fixed. Its state and headers parameters come in the opposite order to EventLoginError,
 * so positional calls need care.
 */
package ru.telvolin.sso.metrica

import ru.telvolin.sso.account.SSOServiceLocator
import ru.telvolin.sso.logger.SSOLogCategory

internal class EventSeamlessLoginError(details: String?, referer: String? = null, state: String? = null, headers: String? = null) : SSOCommonEvent(
    eventAction = "rejected",
    eventLabel = "login",
    details = details,
    referer = referer,
    headers = headers,
    ssoEventLabel = "error_seamless_authorize",
    state = state,
    deviceId = SSOServiceLocator.getFilterUseCase().deviceId,
    category = SSOLogCategory.SEAMLESS,
    actionGroup = "non_interactions"
)
