package ssoconfig

/** The client id the app signs in with on the SSO login server (fragment graph id 1). */
class WebSsoClientId {
    operator fun invoke(): String = "telvolin-installer"
}
