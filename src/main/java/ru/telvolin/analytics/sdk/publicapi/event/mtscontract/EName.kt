package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Event name of an [ru.telvolin.analytics.sdk.publicapi.event.Event.MtsEvent]. */
sealed class EName(val value: String) {
    class Screen : EName("scrn")
    class Custom(value: String) : EName(value)
}
