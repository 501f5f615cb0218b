/*
 * Builds an authorized GET for the individual votes under a tag, tag id and type, with optional
 * search filters and a global scope. Its path is built once, on the first getUrlPath call, and the
 * reply array of VoteInfo becomes a GetVoteResponse.
 */
package ag.sportradar.sdk.mdp.request.voting

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.controller.VoteSearchParameters
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import ag.sportradar.sdk.mdp.request.RequestParam
import okhttp3.OkHttpClient

open class MDPGetVoteRequest(
    tag: VoteTag,
    tagId: Long,
    type: VoteType,
    isGlobalScope: Boolean,
    resolver: MDPTokenResolver?,
    searchParameters: VoteSearchParameters?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Array<VoteInfo>, GetVoteResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.GET,
    modelClass = Array<VoteInfo>::class.java,
    httpClient = httpClient,
    userAgent = userAgent
) {

    // Built on first access, since it includes the request params
    private val lazyUrlPath = lazy {
        StringBuilder()
            .apply {
                append("vote/")
                // Unlike the count request, local scope adds no segment: tagId 42 gives
                // vote/<tag>/42/<type>, while global gives vote/global/<tag>/42/<type>.
                append(if (isGlobalScope) "global/" else "")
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
     * Uses the same four filters as the count request; timeFrom and timeTo are sent as the string
     * form of their time property.
     */
    private val requestParams: List<RequestParam> =
        listOf(
            RequestParam("valueId", searchParameters?.valueId?.toString()),
            RequestParam("extra", searchParameters?.extra),
            RequestParam("timeFrom", searchParameters?.timeFrom?.time?.toString()),
            RequestParam("timeTo", searchParameters?.timeTo?.time?.toString()),
        )

    override fun getUrlPath(): String = lazyUrlPath.value

    override fun getRequestParams(): List<RequestParam> = requestParams

    /**
     * A null model yields an empty votes list.
     */
    override fun handleParsedModel(model: Array<VoteInfo>?) =
        GetVoteResponse(model?.toList().orEmpty())
}
