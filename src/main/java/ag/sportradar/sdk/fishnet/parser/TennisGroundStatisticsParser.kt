/*
 * Reads five integer match counters from a ground-statistics JSON object and wraps each one as a
 * player statistic. Each statistic's key, stat type and value all come from the same JSON field
 * name. The returned list keeps a fixed order: total, matches won, won percent, matches lost, lost
 * percent.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping
import ag.sportradar.sdk.fishnet.model.FishnetTennisPlayerStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics
import com.google.gson.JsonObject

object TennisGroundStatisticsParser {
    fun parseGroundStats(obj: JsonObject): List<TennisPlayerStatistics> {
        // Every field must be present and convertible to an int: Gson's get returns null for a
        // missing key, so the following asInt call fails. The percentages are also read as ints.
        val total = obj.get("total").asInt
        val matcheswon = obj.get("matcheswon").asInt
        val matcheswonPercent = obj.get("matcheswon_percent").asInt
        val matcheslost = obj.get("matcheslost").asInt
        val matcheslostPercent = obj.get("matcheslost_percent").asInt

        // The stat type of each entry is looked up through StatisticsMapping.parsePlayerStatType
        // with the same raw field name that is used as the key.
        return listOf(
            FishnetTennisPlayerStatistics("total", StatisticsMapping.parsePlayerStatType("total"), IntStatisticsValue(total)),
            FishnetTennisPlayerStatistics("matcheswon", StatisticsMapping.parsePlayerStatType("matcheswon"), IntStatisticsValue(matcheswon)),
            FishnetTennisPlayerStatistics("matcheswon_percent", StatisticsMapping.parsePlayerStatType("matcheswon_percent"), IntStatisticsValue(matcheswonPercent)),
            FishnetTennisPlayerStatistics("matcheslost", StatisticsMapping.parsePlayerStatType("matcheslost"), IntStatisticsValue(matcheslost)),
            FishnetTennisPlayerStatistics("matcheslost_percent", StatisticsMapping.parsePlayerStatType("matcheslost_percent"), IntStatisticsValue(matcheslostPercent))
        )
    }
}
