package sso

import auth.SsoSettingsProvider
import ru.telvolin.sso.data.SSOSettings
import ssoconfig.WebSsoClientId
import ssoconfig.WebSsoRedirectUri

/** The app's web SSO client (fragment graph id 0): the form's settings from its client id and redirect URI. */
class WebSsoClient(
    private val clientId: WebSsoClientId,
    private val redirectUri: WebSsoRedirectUri
) : SsoSettingsProvider {
    override fun get(): SSOSettings = SSOSettings(clientId(), redirectUri(), arrayOf("sso", "ssom"))
}
