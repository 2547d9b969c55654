package ru.telvolin.analytics.sdk.emitter.controller

/** Step of the batch-size ladder after HTTP 413 answers. */
sealed interface EventsOversizeState {
    object Normal : EventsOversizeState
    object Medium : EventsOversizeState
    object High : EventsOversizeState
}
