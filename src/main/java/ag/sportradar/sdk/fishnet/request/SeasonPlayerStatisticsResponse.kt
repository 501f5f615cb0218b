/*
 * Carries player statistics as a response, held in a MultiValueMap keyed by team player. The map
 * itself is non-null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.core.util.MultiValueMap

internal class SeasonPlayerStatisticsResponse(
    val stats: MultiValueMap<TeamPlayer<*>, PlayerStatistics>
) : Response()
