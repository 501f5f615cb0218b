/*
 * Fetches the team statistics feed for one season and turns its "teams" JSON object into a
 * TeamStatsResponse. TeamStatsParser parses each entry of that object, and each parsed team
 * becomes a key mapped to its statistics data.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamStatsParser

internal open class FishnetSeasonTeamStatsRequest(
    private val seasonId: Long,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TeamStatsResponse>(config, modelResolver), TeamStatsRequest {
    override val isTimezoneIndependantRequest: Boolean = true

    /**
     * The path holds only the season id and no date, which fits the timezone-independent flag
     * above.
     */
    override fun getUrlPath(): String {
        return "stats_season_teamstats/$seasonId/main"
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamStatsResponse {
        // A null at any step of this chain leaves the map null, so the response then carries null
        // rather than an empty map.
        val statsMapByTeamApi = structure?.dataObj?.optJsonObject("teams")?.asObjMap()
        val statsMapByTeam = statsMapByTeamApi?.entries?.map { entry ->
            val jsonObj = entry.value
            val statData = TeamStatsParser.mapTeamStatData(
                obj = jsonObj,
                sport = sport,
                environment = environment,
                resolver = modelResolver,
                config = config
            )
            // If two entries parse to equal teams, toMap keeps the data of the later entry.
            statData.team to statData.data
        }?.toMap()
        return TeamStatsResponse(statsMapByTeam)
    }
}
