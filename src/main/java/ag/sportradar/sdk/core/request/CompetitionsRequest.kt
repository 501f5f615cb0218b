/*
 * Request whose call yields a CompetitionsResponse of competitions of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.response.CompetitionsResponse

interface CompetitionsRequest<T : Competition> : Request<CompetitionsResponse<T>>
