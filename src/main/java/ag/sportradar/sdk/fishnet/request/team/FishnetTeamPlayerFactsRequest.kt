/*
 * Requests season statistics for each player of one team and turns the feed's data object into a
 * map from player to that player's stats. Each entry value goes through TeamPlayerStatsParser, and
 * entries whose parsed result has no player are dropped.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.response.TeamSeasonStatsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamPlayerStatsParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asObjMap
import ag.sportradar.sdk.sports.model.soccer.TeamSeasonStatsRequest

internal class FishnetTeamPlayerFactsRequest(
    private val teamUid: Long,
    private val seasonId: Long,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TeamSeasonStatsResponse>(config, resolver), TeamSeasonStatsRequest {

    /**
     * Team id comes before season id, so team 5 and season 9 give stats_teamplayer_facts/5/9.
     */
    override fun getUrlPath(): String =
        "stats_teamplayer_facts/$teamUid/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamSeasonStatsResponse {
        // Keys of the data object are ignored and the player comes from the parsed value, so two
        // entries for the same player leave only the last one. A null structure produces a
        // response that wraps a null map, because let is not null-safe here.
        return structure?.dataObj?.asObjMap()?.map { pEntry ->
            TeamPlayerStatsParser.mapPlayerStatData(pEntry.value, sport = sport, environment = environment, resolver = modelResolver, config = config).run { player?.to(data) }
        }?.mapNotNull { it }?.toMap().let { TeamSeasonStatsResponse(it) }
    }

}
