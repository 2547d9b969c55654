package ru.telvolin.analytics.sdk.publicapi.config.model

/** Pause without sending after which the emitter goes idle. */
enum class IdleTimeout(val millis: Long) {
    SMALL(5_000L),
    MEDIUM(15_000L),
    HIGH(30_000L),
}
