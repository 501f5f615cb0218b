/*
 * Fetches per-team season statistics for one season and returns them as a map from the season to a
 * map from team to statistics. The season comes from the feed's "season" object. The teams come
 * from "stats.uniqueteams": in each entry, the "uniqueteam" object is parsed as the team and every
 * other key is read as one statistic.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.request.TeamSeasonStatisticsRequest
import ag.sportradar.sdk.core.response.TeamsSeasonStatisticsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.TeamStatisticsParser
import ag.sportradar.sdk.fishnet.parser.SeasonParser
import ag.sportradar.sdk.fishnet.parser.TeamParser

internal open class FishnetSeasonUniqueTeamStatsRequest(
    config: FishnetConfiguration,
    private val seasonId: Long,
    private val sport: Sport<*, *, *, *, *>,
    modelResolver: CrossRequestModelResolver?,
    val environment: LoadableEnvironment
) : FishnetRequest<TeamsSeasonStatisticsResponse>(config, modelResolver), TeamSeasonStatisticsRequest {
    override val isTimezoneIndependantRequest: Boolean = true

    override fun getUrlPath(): String {
        return "stats_season_uniqueteamstats/$seasonId"
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamsSeasonStatisticsResponse {
        val jsonData = structure?.dataObj
        // The season is parsed only when "season" exists and is a JSON object, and otherwise stays
        // null.
        val season = jsonData?.get("season")?.asJsonObject()?.let {
            SeasonParser.mapToSeason(it, sport, environment)
        }
        val uniqueTeamsJsonData =
            jsonData?.let { it.get("stats").asJsonObject() }?.get("uniqueteams")?.asJsonObject()
        // Removing "uniqueteam" changes the parsed JSON object in place and leaves only statistic
        // entries. Each statistic is read only from its "total" primitive, and entries without it
        // are skipped. Entries whose team does not parse are dropped by mapNotNull. If teams
        // repeat, toMap keeps the later one.
        val stats = uniqueTeamsJsonData?.entrySet()?.mapNotNull { (_, value) ->
            value?.asJsonObject()?.let { jsonObj ->
                val uniqueTeam = jsonObj.remove("uniqueteam").asJsonObject()?.let { teamObj ->
                    TeamParser.mapToTeam<Team<*>>(
                        teamObj,
                        sport,
                        environment,
                        modelResolver,
                        config
                    )
                }
                // The remaining entries hold the statistics of the team
                val teamStats = jsonObj.entrySet().mapNotNull { (key, value) ->
                    value.asJsonObject()?.getAsJsonPrimitive("total")?.let { totalValueJsonPrimitive ->
                        TeamStatisticsParser.parse(key, totalValueJsonPrimitive, sport)
                    }
                }
                uniqueTeam?.let { it to teamStats }
            }
        }?.toMap()

        // The outer map holds at most one entry. For example, a season with two parsed teams gives
        // {season → {teamA → stats, teamB → stats}}. A missing season, or no parsed team, gives
        // null instead of an empty map.
        val data = (if (season != null && stats != null && stats.isNotEmpty()) {
            season to stats
        } else {
            null
        })?.let {
            mapOf(it)
        }

        // The feed's maxAge is passed through with the data, and it is null when there is no
        // structure.
        return TeamsSeasonStatisticsResponse(data, structure?.maxAge)
    }
}
