/*
 * Holds one side's parsed lineup: formation, starters and substitutes as team players, plus an
 * optional raw manager JSON object and an optional officials list.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Official
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import com.google.gson.JsonObject

internal data class FishnetLineup(
    val formation: String,
    val manager: JsonObject?,
    val startinglineup: List<TeamPlayer<*>>,
    val substitutes: List<TeamPlayer<*>>,
    val officials: List<Official>?
)
