/*
 * Builds an authorized DELETE to subscriptions/general/bulk whose JSON body is an array of the
 * given id strings; the server reply is dropped.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonArray
import okhttp3.OkHttpClient

open class MDPDeleteBulkSubscriptionsRequest(eventId: List<String>, tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Array<String>, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.DELETE, Array<String>::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "subscriptions/general/bulk"

    /**
     * Ids keep their input order, so listOf("a", "b") gives the body ["a","b"], and an empty list
     * gives [].
     */
    init {
        val arrayJson = JsonArray()
        eventId.toList().forEach {
            arrayJson.add(it)
        }
        setJsonBody(arrayJson)
    }
    /**
     * Returns EmptyResponse whatever array, or null, was parsed.
     */
    override fun handleParsedModel(data: Array<String>?) = EmptyResponse()
}
