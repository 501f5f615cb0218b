package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Official

/**
 * Team officials of both teams; a side the feed leaves out is null.
 */
data class Officials(
    val team1: List<Official>?,
    val team2: List<Official>?
)
