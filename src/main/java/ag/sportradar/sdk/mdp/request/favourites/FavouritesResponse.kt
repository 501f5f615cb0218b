/*
 * Holds a flat list of tagged-entity ids from a favourites request.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.response.Response

data class FavouritesResponse(
    val favouriteIds: List<Long>,
) : Response()
