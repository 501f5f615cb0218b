/*
 * Shared base for season top-list requests. Subclasses give only the URL segment and, optionally,
 * a handball request type. This class builds the path and parses the feed into a TopListsResponse
 * of per-player season statistics. Parsing first builds a lookup of teams by numeric id. For each
 * player entry it then combines the total statistics, the per-team statistics matched against that
 * lookup, and the resolved player.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.PlayerStatisticsParser
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.parser.TeamParser

internal abstract class FishnetTopListsRequest(
    val seasonId: Long,
    val sport: Sport<*,*,*,*,*>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?): FishnetRequest<TopListsResponse>(config, resolver) {

    /**
     * When this is null, the path has no trailing segment.
     */
    open val topRequestType: HblTopRequestType? = null

    /**
     * Example: urlIdent stats_season_topgoals with season 123 and no type gives
     * stats_season_topgoals/123; a type whose param is p gives stats_season_topgoals/123/p.
     */
    override fun getUrlPath(): String =
        "$urlIdent/$seasonId${topRequestType?.param?.let { "/$it" } ?: ""}"

    abstract val urlIdent: String

    override fun handleParsedModel(structure: GenericFeedStructure?): TopListsResponse {
        // Team ids arrive as string keys and are converted with toLong, both here and in the
        // per-player lookup below.
        val topList = structure?.dataObj?.let { structureData ->
            val teams = structureData.optJsonObject("teams")?.toMap { idStr, teamObj ->
                idStr.toLong() to TeamParser.mapToTeam<Team<*>>(teamObj, sport, environment, modelResolver, config)
            }

            structureData.optJsonObjArray("players")?.mapNotNull {

                // Every key under total is parsed as one statistic, with no filtering.
                val totalObj = it.getAsJsonObject("total").entrySet()

                val list = totalObj.map { PlayerStatisticsParser.parse(it.key, it.value, sport) }

                // A per-team entry is kept only when its id is found in the teams lookup and its
                // value yields a JSON object. Otherwise the pair is null and the following
                // mapNotNull removes it.
                val playersTeams = (it.optJsonObject("teams")?.toMap { idStr, statsEl ->
                    val team = teams?.get(idStr.toLong())
                    val teamStats = statsEl.asJsonObject()?.entrySet()?.map { PlayerStatisticsParser.parse(it.key, it.value, sport) }
                    if (team != null && teamStats != null) Pair(team, teamStats) else null
                } ?: emptyMap()).mapNotNull {
                    it.value?.let { value -> it.key to value }
                }.toMap()

                val player = it.getAsJsonObject("player")

                // The player is resolved from the player object and the separate playerid field.
                // If that yields null, return@mapNotNull skips the whole entry.
                val joined = PlayerTeamSeasonStats(
                    PlayerParser.mapToTeamPlayerForceCache<TeamPlayer<*>>(player, sport, environment, modelResolver, config, it["playerid"].asLong) ?: return@mapNotNull null,
                    list,
                    playersTeams)

                joined
            }
        }

        // topList is null when the structure, its data object or the players array is missing.
        return TopListsResponse(topList)
    }
}
