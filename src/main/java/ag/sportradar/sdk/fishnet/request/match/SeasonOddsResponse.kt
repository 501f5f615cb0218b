package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.response.Response

/**
 * Response holding the odds of the matches of a season
 */
data class SeasonOddsResponse(
    /** Map of match odds by match ID */
    val matchOdds: Map<Long, List<Odds<OddsOutcome>>>?,
) : Response()
