/*
 * Holds the parsed access token and a mutable, nullable server timestamp.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.response.Response

internal data class LoginResponse(val accessToken: String, var serverTimestamp: Long?) : Response()
