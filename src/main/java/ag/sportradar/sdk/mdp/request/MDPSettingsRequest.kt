/*
 * Authorized GET request for the device settings path. It parses the body into MDPSettingsResponse
 * and returns that object as it is. If parsing yields null, it throws a RuntimeException instead
 * of returning nothing.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import okhttp3.OkHttpClient

class MDPSettingsRequest(
    tokenResolver: MDPTokenResolver,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) : MDPAuthorizedRequest<MDPSettingsResponse, MDPSettingsResponse>(
    tokenResolver,
    AbstractHTTPRequest.RequestMethod.GET,
    MDPSettingsResponse::class.java,
    httpClient,
    userAgent
) {
    override fun getUrlPath(): String = "device/settings"

    override fun handleParsedModel(response: MDPSettingsResponse?): MDPSettingsResponse {
        return response ?: throw RuntimeException("Error fetching application settings.")
    }
}
