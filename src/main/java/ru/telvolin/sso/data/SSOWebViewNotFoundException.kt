package ru.telvolin.sso.data

/**
 * The auth form has no web view: it was cleared or CookieManager was not available.
 */
object SSOWebViewNotFoundException : Exception("SSO web view not found")
