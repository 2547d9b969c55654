package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Button location of an MtsEvent. */
sealed class ButtonLocation(val value: String?) {
    class Custom(value: String?) : ButtonLocation(value)
    object NotSet : ButtonLocation(null)
}
