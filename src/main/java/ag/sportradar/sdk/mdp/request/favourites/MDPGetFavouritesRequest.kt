/*
 * Builds an authorized GET request for all favourites and turns the parsed item array into ids
 * grouped by FavouriteTag. Tags are parsed through FavouriteTag.fromString, so matching ignores
 * case.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest

import okhttp3.OkHttpClient

open class MDPGetFavouritesRequest(
    resolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Array<MDPFavouriteItem>, FavouritesMappingResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.GET,
    httpClient = httpClient,
    userAgent = userAgent,
    modelClass = Array<MDPFavouriteItem>::class.java
) {
    private val urlPath = "favourites"

    override fun getUrlPath(): String = urlPath

    override fun handleParsedModel(model: Array<MDPFavouriteItem>?): FavouritesMappingResponse {
        // Items whose tag is not a known FavouriteTag are dropped
        val favouriteItems = model?.let {
            // Each item is paired with its parsed tag, grouped by tag, then reduced to tagIds in
            // server order; e.g. (team, 5), (TEAM, 7), (tournament, 9) give {Team: [5, 7], Stage:
            // [9]}. Tags with no items are absent from the map, not mapped to empty lists.
            it.mapNotNull { item -> FavouriteTag.fromString(item.tag)?.let { tag -> tag to item } }
                .groupBy { pair -> pair.first }
                .mapValues { entry -> entry.value.map { pair -> pair.second.tagId } }
        } ?: mapOf()

        return FavouritesMappingResponse(
            favorites = favouriteItems
        )
    }
}
