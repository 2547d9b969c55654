package ru.telvolin.analytics.sdk

/** What the emitter's trigger flow carries: a new event to store, or news of a changed network configuration. */
internal sealed interface EmitterTrigger {
    class NewEvent(val event: InternalEvent) : EmitterTrigger

    object NetworkConfigChanged : EmitterTrigger
}
