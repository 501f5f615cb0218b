/*
 * Request whose call yields a StageResponse for a tournament stage of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.response.StageResponse

interface StageRequest<T : TournamentStage> : Request<StageResponse<T>>
