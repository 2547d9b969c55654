/*
 * Each subclass fixes the string sent as event_type. Log and Install are singletons; the other
 * four are created per use.
 */
package ru.telvolin.analytics.sdk.events.contract

/** Value of the event_type field. */
sealed class ETypeInternal(val value: String) {
    class Default : ETypeInternal("event")
    class Screen : ETypeInternal("scrn")
    class Error : ETypeInternal("error")
    class CustomError : ETypeInternal("custom_error")
    object Log : ETypeInternal("log")
    object Install : ETypeInternal("install")
}
