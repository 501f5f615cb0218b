/*
 * Builds an authorized POST that adds one channel, which is named in the path
 * subscriptions/channel/<name>; no body is set here, and the reply is dropped as an EmptyResponse.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPPostChannelRequest(channel: String, tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Unit, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.POST, Unit::class.java, httpClient, userAgent) {

    /**
     * Same path shape as MDPDeleteChannelRequest; only the HTTP method differs.
     */
    private val urlPath = "subscriptions/channel/$channel"

    override fun getUrlPath() = urlPath

    override fun handleParsedModel(data: Unit?) = EmptyResponse()
}
