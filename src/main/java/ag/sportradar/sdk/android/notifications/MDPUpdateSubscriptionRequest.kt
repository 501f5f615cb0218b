/*
 * Changes an existing subscription with an authorized PUT to subscriptions/<id>, sending only its
 * muted and delay values; the reply is parsed as Any and then dropped.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

open class MDPUpdateSubscriptionRequest(id: String, subscriptionUpdate: SubscriptionUpdate, tokenResolver: MDPTokenResolver, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Any, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.PUT, Any::class.java, httpClient, userAgent) {

    /**
     * Fixed at construction, so the id "7" gives subscriptions/7.
     */
    private val urlPath = "subscriptions/${id}"

    override fun getUrlPath() = urlPath

    init {
        val subscriptionJson = JsonObject()
        subscriptionJson.addProperty("muted", subscriptionUpdate.muted)
        subscriptionJson.addProperty("delay", subscriptionUpdate.delay)
        setJsonBody(subscriptionJson)
    }

    /**
     * Whatever was parsed, including null, is ignored, and an EmptyResponse is returned.
     */
    override fun handleParsedModel(data: Any?) = EmptyResponse()
}
