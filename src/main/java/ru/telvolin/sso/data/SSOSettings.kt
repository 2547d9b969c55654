/*
 * A serializable set of authorization options. Each instance gets a fresh random UUID state unless
 * one is passed, and clears all cookies by default.
 */
package ru.telvolin.sso.data

import java.io.Serializable
import java.util.UUID

class SSOSettings(
    val clientId: String, val redirectUrl: String, val scopes: Array<String>,
    val state: String = UUID.randomUUID().toString(),
    val theme: FormTheme? = null,
    val cookiePolicy: SSOCookiePolicy = SSOCookiePolicy.CLEAR_ALL_COOKIES,
    val mode: String? = null,
    val language: String? = null,
    val service: String? = null,
    val tid: String? = null
) : Serializable
