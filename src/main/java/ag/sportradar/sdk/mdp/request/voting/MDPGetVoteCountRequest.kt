/*
 * Builds an authorized GET for the vote counts under a tag, tag id and type, with optional search
 * filters and a global scope. The URL path is assembled lazily from the constructor arguments plus
 * the request params. The reply is parsed as an array of VoteCountInfo and wrapped in a
 * GetVoteCountResponse.
 */
package ag.sportradar.sdk.mdp.request.voting

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.controller.VoteSearchParameters
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import ag.sportradar.sdk.mdp.request.RequestParam
import okhttp3.OkHttpClient

open class MDPGetVoteCountRequest(
    tag: VoteTag,
    tagId: Long,
    type: VoteType,
    isGlobalScope: Boolean,
    resolver: MDPTokenResolver?,
    searchParameters: VoteSearchParameters?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Array<VoteCountInfo>, GetVoteCountResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.GET,
    modelClass = Array<VoteCountInfo>::class.java,
    httpClient = httpClient,
    userAgent = userAgent
) {

    // Built on first access, since it includes the request params
    private val lazyUrlPath = lazy {
        StringBuilder()
            .apply {
                append("vote/")
                // With isGlobalScope true and tagId 42 this yields
                // vote/globalCount/<tag>/42/<type> followed by the params; false yields
                // vote/count/<tag>/42/<type>.
                append(if (isGlobalScope) "globalCount/" else "count/")
                append(tag)
                append("/")
                append(tagId)
                append("/")
                append(type)
                append(buildRequestParams())
            }
            .toString()
    }

    /**
     * Each value is null when searchParameters or that field is null, but the list keeps all four
     * names either way.
     */
    private val requestParams: List<RequestParam> =
        listOf(
            RequestParam("valueId", searchParameters?.valueId?.toString()),
            RequestParam("extra", searchParameters?.extra),
            RequestParam("timeFrom", searchParameters?.timeFrom?.time?.toString()),
            RequestParam("timeTo", searchParameters?.timeTo?.time?.toString())
        )

    override fun getUrlPath(): String = lazyUrlPath.value

    override fun getRequestParams(): List<RequestParam> = requestParams

    /**
     * A null model becomes an empty list rather than null.
     */
    override fun handleParsedModel(model: Array<VoteCountInfo>?) =
        GetVoteCountResponse(model?.toList().orEmpty())
}
