/*
 * Builds an authorized POST to subscriptions/bulk that creates several subscriptions in one call.
 * At construction, each Subscription becomes a JSON object, and the objects are gathered into one
 * array body. The reply is parsed as an array of SubscriptionInfo and returned the same way as a
 * subscriptions listing.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

open class MDPPostBulkSubscriptionsRequest(subscriptions: List<Subscription>, tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Array<SubscriptionInfo>, GetSubscriptionsResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.POST, Array<SubscriptionInfo>::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions/bulk"

    /**
     * Each object uses the same five property names that MDPPostSubscriptionRequest sends for one
     * subscription; an empty list sends [].
     */
    init {
        val arrayJson = JsonArray()
        subscriptions.toList().forEach {
            val subscriptionJson = JsonObject()
            subscriptionJson.addProperty("notifyOn", it.notifyOn)
            subscriptionJson.addProperty("type", it.type)
            subscriptionJson.addProperty("sportID", it.sportID)
            subscriptionJson.addProperty("observedID", it.observedID)
            subscriptionJson.addProperty("delay", it.delay)
            arrayJson.add(subscriptionJson)
        }
        setJsonBody(arrayJson)
    }

    /**
     * Null parsed data gives an empty list.
     */
    override fun handleParsedModel(data: Array<SubscriptionInfo>?) = GetSubscriptionsResponse(data?.toList() ?: emptyList())
}
