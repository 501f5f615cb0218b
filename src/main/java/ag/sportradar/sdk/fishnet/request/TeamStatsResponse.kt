/*
 * Maps each team to its statistics list in a response, and the map may be null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.response.Response

internal data class TeamStatsResponse(
    val mapping: Map<Team<*>, List<Statistics>>?
) : Response()
