package config

import javax.inject.Inject

/** The graph's use case for the internal analytics send interval (graph id 47); its holders keep it. */
class GetSendAnalyticsInterval @Inject constructor() {
    /** Seconds the regular send of the internal analytics events waits (the value MainViewModel's first schedule uses). */
    operator fun invoke(): Long = 10L
}
