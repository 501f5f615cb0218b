/*
 * Builds an authorized DELETE to the subscriptions path that clears every subscription, setting no
 * JSON body here; the reply is parsed as Unit and then dropped.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPDeleteAllSubscriptionsRequest(tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Unit, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.DELETE, Unit::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions"

    /**
     * Ignores the parsed data, including null, and returns a fresh EmptyResponse.
     */
    override fun handleParsedModel(data: Unit?) = EmptyResponse()
}
