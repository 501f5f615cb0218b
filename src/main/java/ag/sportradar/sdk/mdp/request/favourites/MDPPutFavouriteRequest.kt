/*
 * Builds an authorized POST that adds one favourite, sending the tag and tagged-entity id as a
 * JSON body. The server's echoed item is parsed into a single MDPFavouriteItem and wrapped as a
 * one-element FavouritesResponse.
 */
package ag.sportradar.sdk.mdp.request.favourites

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest

import com.google.gson.JsonObject

import okhttp3.OkHttpClient

open class MDPPutFavouriteRequest(
    val tag: FavouriteTag,
    val tagId: Long,
    resolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<MDPFavouriteItem, FavouritesResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.POST,
    httpClient = httpClient,
    userAgent = userAgent,
    modelClass = MDPFavouriteItem::class.java
) {
    private val urlPath = "favourites"

    init {
        // Built once in init so the body is set before the request is sent, e.g. Team with tagId
        // 12 gives {"tag":"TEAM","id":12}.
        val body = JsonObject()
        body.addProperty("tag", tag.toStringTag())
        body.addProperty("id", tagId)
        setJsonBody(body)
    }

    override fun getUrlPath(): String = urlPath

    override fun handleParsedModel(model: MDPFavouriteItem?): FavouritesResponse {

        // The list always has exactly one entry; when no model is parsed it holds -1 instead of
        // being empty.
        return FavouritesResponse(
            favouriteIds = listOf(model?.tagId ?: -1L)
        )
    }
}
