package ag.sportradar.sdk.mdp.request

import com.google.gson.JsonObject

/**
 * Configuration for MDP
 */
data class MDPSettings(
    val admin: FeedConfig,
    val app: JsonObject,
    val playbackTimestamp: Long?
)
