package ru.telvolin.analytics.sdk.logger

/** Logger threshold: messages below [level] are dropped. */
sealed class LogLevel(val level: Int) {
    object VERBOSE : LogLevel(0)
    object DEBUG : LogLevel(1)
    object WARNING : LogLevel(2)
    object ERROR : LogLevel(3)
    object OFF : LogLevel(4)
}
