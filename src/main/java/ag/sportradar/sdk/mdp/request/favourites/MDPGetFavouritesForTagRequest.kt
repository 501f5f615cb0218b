/*
 * Builds an authorized GET request for the favourites of one tag, filtered by a query parameter,
 * and reduces the parsed item array to the list of tagged-entity ids.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest

import okhttp3.OkHttpClient

open class MDPGetFavouritesForTagRequest(
    tag: FavouriteTag,
    resolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Array<MDPFavouriteItem>, FavouritesResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.GET,
    httpClient = httpClient,
    userAgent = userAgent,
    modelClass = Array<MDPFavouriteItem>::class.java
) {
    /**
     * For example, Tournament gives "favourites?tag=UNIQUE_TOURNAMENT".
     */
    private val urlPath = "favourites?tag=${tag.toStringTag()}"

    override fun getUrlPath(): String = urlPath

    override fun handleParsedModel(model: Array<MDPFavouriteItem>?): FavouritesResponse {
        // Takes tagId, not the item's own id, keeps server order, and does not check each item's
        // tag; a null model gives an empty list.
        val favouriteItems = model
            ?.map { it.tagId }
            ?: listOf()
        return FavouritesResponse(favouriteIds = favouriteItems)
    }
}
