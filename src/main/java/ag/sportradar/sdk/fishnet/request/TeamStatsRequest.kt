package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.request.Request

/**
 * Loads statistics per team.
 */
internal interface TeamStatsRequest : Request<TeamStatsResponse>
