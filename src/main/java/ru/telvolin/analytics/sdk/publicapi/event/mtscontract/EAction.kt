/*
 * Sealed action value for an analytics event; custom wraps any string in Custom.
 */
package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Event action of an MtsEvent. */
sealed class EAction(val value: String?) {
    class Custom(value: String) : EAction(value)

    companion object {
        fun custom(value: String): EAction = Custom(value)
    }
}
