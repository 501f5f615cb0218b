/*
 * Builds an authorized DELETE request that removes one favourite, with the tag and id carried in
 * the URL path rather than in a body. Any parsed response body is discarded, so callers only learn
 * whether the request completed.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest

import okhttp3.OkHttpClient

open class MDPDeleteFavouriteRequest(
    id: Long,
    favouriteTag: FavouriteTag,
    resolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Unit, EmptyResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.DELETE,
    httpClient = httpClient,
    userAgent = userAgent,
    modelClass = Unit::class.java
) {
    /**
     * Fixed at construction, e.g. Stage with id 42 gives "favourites/tag/TOURNAMENT/42".
     */
    private val urlPath = "favourites/tag/${favouriteTag.toStringTag()}/$id"

    override fun getUrlPath(): String = urlPath

    override fun handleParsedModel(model: Unit?): EmptyResponse {
        return EmptyResponse()
    }
}
