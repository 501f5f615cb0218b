/*
 * Builds an authorized POST that casts a vote for a tag, tag id and type. The vote's valueId and
 * extra go into the JSON body at construction, and the reply is parsed as one VoteCountInfo for a
 * PostVoteResponse.
 */
package ag.sportradar.sdk.mdp.request.voting

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

open class MDPPostVoteRequest(
        vote: Vote,
        tag: VoteTag,
        tagId: Long,
        type: VoteType,
        resolver: MDPTokenResolver?,
        httpClient: OkHttpClient,
        userAgent: UserAgent
) : MDPAuthorizedRequest<VoteCountInfo, PostVoteResponse>(
    tokenResolver = resolver,
    requestMethod = AbstractHTTPRequest.RequestMethod.POST,
    modelClass = VoteCountInfo::class.java,
    httpClient = httpClient,
    userAgent = userAgent
) {
    private val urlPath: String = "vote/$tag/$tagId/$type"

    /**
     * The body is set once, in init, so each instance sends the vote it was built with.
     */
    init {
        setJsonBody(
            JsonObject().apply {
                addProperty("valueId", vote.valueId)
                addProperty("extra", vote.extra)
            }
        )
    }

    override fun getUrlPath(): String = urlPath
    override fun handleParsedModel(model: VoteCountInfo?): PostVoteResponse =
            PostVoteResponse(model)
}
