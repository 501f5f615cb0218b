/*
 * Builds an authorized POST to subscriptions that creates one subscription from a Subscription
 * value, then returns the created SubscriptionInfo inside a PostSubscriptionResponse. Unlike most
 * requests here, it takes a non-null token resolver.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

open class MDPPostSubscriptionRequest(subscription: Subscription, tokenResolver: MDPTokenResolver, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<SubscriptionInfo, PostSubscriptionResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.POST, SubscriptionInfo::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions"

    /**
     * The parsed data is passed on as is, so a null parse result reaches PostSubscriptionResponse
     * as null.
     */
    override fun handleParsedModel(data: SubscriptionInfo?) = PostSubscriptionResponse(data)

    /**
     * The body holds five properties, notifyOn, type, sportID, observedID and delay, each copied
     * straight from the subscription.
     */
    init {
        val subscriptionJson = JsonObject()
        subscriptionJson.addProperty("notifyOn", subscription.notifyOn)
        subscriptionJson.addProperty("type", subscription.type)
        subscriptionJson.addProperty("sportID", subscription.sportID)
        subscriptionJson.addProperty("observedID", subscription.observedID)
        subscriptionJson.addProperty("delay", subscription.delay)
        setJsonBody(subscriptionJson)
    }
}
