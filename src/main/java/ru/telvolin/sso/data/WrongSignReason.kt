package ru.telvolin.sso.data

/**
 * Why the repository stub stands in for the real one: the app's signature is not accepted.
 */
enum class WrongSignReason {
    APP_SIGN_KEY_ERROR
}
