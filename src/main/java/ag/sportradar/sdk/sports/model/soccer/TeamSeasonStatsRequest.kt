package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.request.Request
import ag.sportradar.sdk.core.response.TeamSeasonStatsResponse

/**
 * Loads the season statistics of a team's players.
 */
interface TeamSeasonStatsRequest : Request<TeamSeasonStatsResponse>
