/*
 * Maps the match jerseys JSON into home and away team jerseys. Each has an outfield player jersey
 * and a goalkeeper jersey, read from the player and GK objects.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.JerseyType
import ag.sportradar.sdk.core.model.teammodels.MatchJerseys
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

import org.slf4j.LoggerFactory

internal object MatchJerseysParser {
    private val logger = LoggerFactory.getLogger(MatchJerseysParser::class.java)

    /**
     * Only the three listed strings map to a type; any other value gives null.
     */
    private fun jerseyTypeFromString(type: String): JerseyType? {
        return when (type) {
            "short_sleeves" -> JerseyType.ShortSleeves
            "no_sleeves" -> JerseyType.NoSleeves
            "long_sleeves" -> JerseyType.LongSleeves
            else -> null
        }
    }

    /**
     * Returns null only for null input. Each blank or missing string field becomes null, so
     * callers see absent and empty values the same way.
     */
    private fun mapToPlayerJersey(json: JsonObject?): FishnetPlayerJersey? {
        return json?.let {
            FishnetPlayerJersey(
                json.optString("key").takeIf { !it.isNullOrBlank() },
                json.optString("base").takeIf { !it.isNullOrBlank() },
                json.optString("sleeve").takeIf { !it.isNullOrBlank() },
                json.optString("sleevelong").takeIf { !it.isNullOrBlank() },
                json.optString("stripes").takeIf { !it.isNullOrBlank() },
                json.optString("horizontalstripes").takeIf { !it.isNullOrBlank() },
                json.optString("split").takeIf { !it.isNullOrBlank() },
                json.optString("number").takeIf { !it.isNullOrBlank() },
                json.optBool("real"),
                jerseyTypeFromString(json.optString("type")),
            )
        }
    }

    fun mapToMatchJerseys(json: JsonObject?): MatchJerseys? {
        // Null input gives null. Once jerseys JSON exists, both team jerseys are always built,
        // with null player or GK entries wherever home, away, player or GK is missing.
        return json?.let { jerseysJson ->
            FishnetMatchJerseys(
                FishnetTeamJersey(
                    jerseysJson.optJsonObject("home")?.optJsonObject("player")?.let { home -> mapToPlayerJersey(home) },
                    jerseysJson.optJsonObject("home")?.optJsonObject("GK")?.let { home -> mapToPlayerJersey(home) },
                ),
                FishnetTeamJersey(
                    jerseysJson.optJsonObject("away")?.optJsonObject("player")?.let { away -> mapToPlayerJersey(away) },
                    jerseysJson.optJsonObject("away")?.optJsonObject("GK")?.let { away -> mapToPlayerJersey(away) },
                ),
            )
        }
    }
}
