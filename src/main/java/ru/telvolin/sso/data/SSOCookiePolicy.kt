package ru.telvolin.sso.data

/**
 * Which cookies the auth form clears before each login.
 */
enum class SSOCookiePolicy {
    CLEAR_ALL_COOKIES,
    CLEAR_ONLY_SSO_COOKIES,
    NONE
}
