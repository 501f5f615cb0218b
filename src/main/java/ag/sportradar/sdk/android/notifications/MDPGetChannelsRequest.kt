/*
 * Builds an authorized GET of subscriptions/channel, which parses the reply as a string array and
 * returns it as a GetChannelsResponse.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPGetChannelsRequest(tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Array<String>, GetChannelsResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.GET, Array<String>::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions/channel"

    /**
     * A null parse result becomes an empty list, so callers never get a null channel list.
     */
    override fun handleParsedModel(data: Array<String>?) = GetChannelsResponse(data?.toList() ?: emptyList())
}
