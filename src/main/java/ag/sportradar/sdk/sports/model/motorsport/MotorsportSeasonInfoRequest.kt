package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.request.Request

/**
 * Loads a season with its stages, competitors, teams and their statistics.
 */
interface MotorsportSeasonInfoRequest : Request<SeasonInfoResponse>
