/*
 * Request whose call yields a StagesResponse of tournament stages of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.response.StagesResponse

interface StagesRequest<T : TournamentStage> : Request<StagesResponse<T>>
