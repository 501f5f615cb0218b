/*
 * Parsed device settings response: the settings plus an accompanying hash string.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.response.Response

data class MDPSettingsResponse(
    val settings: MDPSettings,
    val hash: String
) : Response()
