package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Touch point of an MtsEvent. */
sealed class TouchPoint(val value: String?) {
    class App : TouchPoint("app")
    class Web : TouchPoint("web")
}
