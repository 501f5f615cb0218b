/*
 * Fetches the caller's current subscriptions with a GET on the subscriptions path through the
 * authorized request base. It then turns the returned JSON array into an
 * ITFAllSubscriptionsResponse.
 */
package ag.sportradar.sdk.itf.network

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonArray
import okhttp3.OkHttpClient

internal open class ITFAllSubscriptionsRequest(
    mdpTokenResolver: MDPTokenResolver?,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<JsonArray, ITFAllSubscriptionsResponse>(
    mdpTokenResolver,
    AbstractHTTPRequest.RequestMethod.GET,
    JsonArray::class.java,
    httpClient,
    userAgent
) {
    override fun getUrlPath(): String =
        "subscriptions"

    /**
     * A null body gives an empty list. Entries without an id are dropped, a missing delay becomes
     * -1 and a missing muted becomes false. For example, [{"id":"a"},{"delay":5}] yields one info
     * with id "a", delay -1 and muted false.
     */
    override fun handleParsedModel(data: JsonArray?): ITFAllSubscriptionsResponse {
        return ITFAllSubscriptionsResponse(
            data?.mapNotNull {
                val id = it.asJsonObject?.get("id")?.asString
                val delay = it.asJsonObject?.get("delay")?.asInt
                val muted = it.asJsonObject?.get("muted")?.asBoolean
                id?.let {
                    ITFSubscriptionInfo(
                        id = id,
                        delay = delay ?: -1,
                        muted = muted ?: false
                    )
                }
            } ?: emptyList()
        )
    }
}
