/*
 * Registers the device's push notification token with an authorized POST to
 * device/push_notification_token; the body is a JSON object that holds the token, and the reply is
 * dropped.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.response.EmptyResponse
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

open class MDPSetPushTokenRequest(pushToken: String, tokenResolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
    MDPAuthorizedRequest<Unit, EmptyResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.POST, Unit::class.java, httpClient, userAgent) {

    override fun getUrlPath() = "device/push_notification_token"

    /**
     * The body is built at construction, so the token "abc" gives {"pushToken":"abc"}.
     */
    init {
        val jsonObject = JsonObject()
        jsonObject.addProperty("pushToken", pushToken)
        setJsonBody(jsonObject)
    }

    override fun handleParsedModel(data: Unit?) = EmptyResponse()
}
