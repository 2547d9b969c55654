package auth

import ru.telvolin.sso.data.SSOSettings

/** Supplies the settings the SSO sign-in form is initialised with. */
interface SsoSettingsProvider {
    fun get(): SSOSettings
}
