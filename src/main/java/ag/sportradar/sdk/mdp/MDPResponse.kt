/*
 * Bundles what one MDP initialization yields: settings JSON, app settings, access token, change
 * flag and server time.
 */
package ag.sportradar.sdk.mdp

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class MDPResponse (
    val feedConfig: JsonObject,
    val appSettings: Map<String, JsonElement>,
    val accessToken: String,
    val settingsChanged: Boolean,
    val serverTimestamp: Long?
)
