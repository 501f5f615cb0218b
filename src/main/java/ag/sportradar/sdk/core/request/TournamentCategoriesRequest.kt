/*
 * Request whose call yields a TournamentCategoriesResponse grouping tournaments of type T by their
 * category.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.response.TournamentCategoriesResponse

interface TournamentCategoriesRequest<T : Tournament> : Request<TournamentCategoriesResponse<T>>
