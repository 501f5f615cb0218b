/*
 * Carries the app id, language code and time zone into the MDP login request.
 */
package ag.sportradar.sdk.mdp

import java.util.TimeZone

data class MDPConfiguration(
    val appId: String,
    val langCode: String,
    val timeZone: TimeZone
)
