package ssoconfig

/** The redirect URI of the SSO sign-in (fragment graph id 2); it points at this machine's stub server. */
class WebSsoRedirectUri {
    operator fun invoke(): String = "http://127.0.0.1:8080/sso/redirect"
}
