package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.request.Request

/**
 * Loads a race stage with its drivers, their statistics and the winner.
 */
interface MotorsportStageInfoRequest : Request<StageInfoResponse>
