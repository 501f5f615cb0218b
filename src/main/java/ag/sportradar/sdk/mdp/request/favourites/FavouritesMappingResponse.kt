/*
 * Holds the full favourites list as tagged-entity ids grouped by tag.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.response.Response

data class FavouritesMappingResponse(
    val favorites: Map<FavouriteTag, List<Long>>,
) : Response()
