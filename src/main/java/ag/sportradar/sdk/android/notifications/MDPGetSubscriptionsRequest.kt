/*
 * Builds an authorized GET of the subscriptions path, which parses the reply as an array of
 * SubscriptionInfo and returns it wrapped in a GetSubscriptionsResponse.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPGetSubscriptionsRequest(tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Array<SubscriptionInfo>, GetSubscriptionsResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.GET, Array<SubscriptionInfo>::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions"

    /**
     * Null parsed data maps to an empty list; otherwise the array order is kept.
     */
    override fun handleParsedModel(data: Array<SubscriptionInfo>?) = GetSubscriptionsResponse(data?.toList() ?: emptyList())
}
