package ru.telvolin.analytics.sdk.publicapi.event.mtscontract

/** Action group of an MtsEvent. */
sealed class ActionGroup(val value: String?) {
    class Interactions : ActionGroup("interactions")
    class NonInteractions : ActionGroup("non_interactions")
}
