/*
 * Authorized POST to device/language whose JSON body carries the language code. The server's
 * parsed reply is ignored, and an empty ChangeLanguageResponse is always returned.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

internal class MDPChangeLanguageRequest(
        languageCode: String,
        tokenResolver: MDPTokenResolver?,
        httpClient: OkHttpClient,
        userAgent: UserAgent
) : MDPAuthorizedRequest<ChangeLanguageResponse, ChangeLanguageResponse>(tokenResolver, AbstractHTTPRequest.RequestMethod.POST, ChangeLanguageResponse::class.java, httpClient, userAgent) {

    override fun getUrlPath(): String = "device/language"

    /**
     * The body is built once at construction, so each instance always sends the language code it
     * was created with.
     */
    init {
        val bodyPayload = JsonObject()
        bodyPayload.addProperty("language", languageCode)
        this.setJsonBody(bodyPayload)
    }

    override fun handleParsedModel(parsedModel: ChangeLanguageResponse?): ChangeLanguageResponse {
        // Change Language endpoint has no meaningful response
        return ChangeLanguageResponse()
    }
}
