/*
 * Builds an authorized DELETE for a single subscription, which is identified by its id in the
 * path; no body is set here, and the server reply becomes an EmptyResponse.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPDeleteSubscriptionRequest(subscriptionId: String, tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Unit, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.DELETE, Unit::class.java, httpClient, userAgent) {

    /**
     * Fixed at construction, so the id "42" gives subscriptions/42.
     */
    private val urlPath = "subscriptions/$subscriptionId"

    override fun getUrlPath() = urlPath

    override fun handleParsedModel(data: Unit?) = EmptyResponse()

}
