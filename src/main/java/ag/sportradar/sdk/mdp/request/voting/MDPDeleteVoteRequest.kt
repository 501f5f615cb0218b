/*
 * Builds an authorized HTTP DELETE that removes a vote addressed by tag, tag id and type, with no
 * body model and no use of the reply.
 */
package ag.sportradar.sdk.mdp.request.voting

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPDeleteVoteRequest(
    tag: VoteTag,
    tagId: Long,
    type: VoteType,
    resolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent,
) : MDPAuthorizedRequest<Unit, EmptyResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.DELETE,
    modelClass = Unit::class.java,
    httpClient = httpClient,
    userAgent = userAgent,
) {
    /**
     * Tag and type enter the path through their string form, so tagId 7 gives vote/<tag>/7/<type>.
     */
    private val urlPath = "vote/$tag/$tagId/$type"

    override fun getUrlPath(): String = urlPath
    /**
     * Returns an EmptyResponse whatever the parsed model is.
     */
    override fun handleParsedModel(model: Unit?) = EmptyResponse()
}
