package config

import javax.inject.Inject

/** The graph's use case for the internal analytics send interval (graph id 47); its holders keep it. */
class GetSendAnalyticsInterval @Inject constructor()
