/*
 * Request whose call yields a CompetitionResponse for one competition of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.response.CompetitionResponse

interface CompetitionRequest<T : Competition> : Request<CompetitionResponse<T>>
