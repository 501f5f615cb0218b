package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTeamStatistics
import ag.sportradar.sdk.fishnet.model.TeamStatisticsParser
import ag.sportradar.sdk.fishnet.request.optJsonObject

import com.google.gson.JsonObject

/**
 * Team statistics parser.
 */
internal object TeamStatsParser {
    /**
     * Maps the provided [JsonObject] to object which combine [Team] and a list of [FishnetTeamStatistics].
     */
    internal fun mapTeamStatData(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
    ): TeamStatData {
        // The team is read from the top-level object itself, not from a nested field.
        val team = TeamParser.mapToTeam<Team<*>>(obj, sport, environment, resolver, config)

        // A missing "stats" object gives an empty list, never null. Every entry inside must itself
        // be a JSON object, or asJsonObject throws.
        val statsData = obj.optJsonObject("stats")?.let { stats ->
            stats.entrySet().map { entry ->
                // Prefer the "total" entry of a "value" object, otherwise the plain "value"
                TeamStatisticsParser.parse(
                    entry.key,
                    (entry.value.asJsonObject.optJsonObject("value")?.get("total") ?: entry.value.asJsonObject.get("value")),
                    sport,
                )
            }
        }.orEmpty()

        return TeamStatData(team, statsData)
    }

    /**
     * Class holding data for fishnet team statistics request.
     * @property team Requested team
     * @property data Team stats (List(FishnetTeamStatistics))
     */
    class TeamStatData(
        val team: Team<*>,
        val data: List<FishnetTeamStatistics>,
    )
}
