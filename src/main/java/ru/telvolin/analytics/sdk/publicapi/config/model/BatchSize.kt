package ru.telvolin.analytics.sdk.publicapi.config.model

/** Number of events sent in one request. */
enum class BatchSize(private val count: Int) {
    SINGLE(1),
    BASIC(50),
    LARGE(100);

    fun getCount(): Int = count
}
