package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Authorisation state of the user of an MtsEvent. */
sealed class AuthType(val value: String?) {
    class Auth : AuthType("auth")
    class NotAuth : AuthType("not_auth")
    object NotSet : AuthType(null)
}
