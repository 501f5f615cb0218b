/*
 * Subscribes to several ITF events in one POST to the bulk subscriptions path through the
 * authorized request base. The JSON body is built once at construction from the given list. The
 * reply is parsed straight into an array of ITFSubscriptionInfo and wrapped as a list in the
 * shared response type.
 */
package ag.sportradar.sdk.itf.network

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.itf.models.ITFSubscription
import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

internal open class ITFSubscribeRequest(
    subscriptions: List<ITFSubscription>,
    mdpTokenResolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<Array<ITFSubscriptionInfo>, ITFAllSubscriptionsResponse>(
    mdpTokenResolver,
    AbstractHTTPRequest.RequestMethod.POST,
    Array<ITFSubscriptionInfo>::class.java,
    httpClient,
    userAgent
) {
    override fun getUrlPath(): String =
        "subscriptions/general/bulk"

    /**
     * The body is fixed here from the constructor list, and an empty list gives the body [].
     */
    init {
        setJsonBody(JsonArray().apply {
            for (sub in subscriptions) {
                add(JsonObject().apply {
                    // The parts are joined with colons after the fixed prefix, so notifyOn X, type
                    // Y and observedID 7 give client:ITF:event:X:Y:7.
                    addProperty("id", "client:ITF:event:${sub.notifyOn}:${sub.type}:${sub.observedID}")
                })
            }
        })
    }

    override fun handleParsedModel(data: Array<ITFSubscriptionInfo>?): ITFAllSubscriptionsResponse {
        // A null body gives an empty result rather than null.
        return ITFAllSubscriptionsResponse(result = data.orEmpty().toList())
    }

}
