/*
 * Requests one statistics set for every player of a season and turns the feed into a map from
 * player to statistics. The chosen set decides the last segment of the feed path.
 * handleParsedModel receives the parsed feed and walks its players object. It builds each player
 * with PlayerParser and each statistic with PlayerStatisticsParser, collecting the statistics
 * under their player.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.PlayerStatisticsParser
import ag.sportradar.sdk.fishnet.parser.PlayerParser

import com.google.gson.JsonObject

internal class FishnetSeasonPlayerStatsRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    val statsSet: SeasonPlayerStatsSet,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment
) : FishnetRequest<SeasonPlayerStatisticsResponse>(config) {

    /**
     * Computed on first use from statsSet. The when has no else branch, so a new case in
     * SeasonPlayerStatsSet will not compile until it is mapped here.
     */
    private val statsSetKey: String by lazy {
        when(statsSet) {
            SeasonPlayerStatsSet.Ranks -> "ranks"
            SeasonPlayerStatsSet.Average -> "average"
            SeasonPlayerStatsSet.Skater -> "skater"
            SeasonPlayerStatsSet.Goalie -> "goalie"
            SeasonPlayerStatsSet.Hitting -> "hitting"
            SeasonPlayerStatsSet.Pitching -> "pitching"
            SeasonPlayerStatsSet.Fielding -> "fielding"
            // NoSet adds no text, so the path ends right after main/.
            SeasonPlayerStatsSet.NoSet -> ""
        }
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonPlayerStatisticsResponse {

        val map: LinkedMultiValueMap<TeamPlayer<*>, PlayerStatistics> = LinkedMultiValueMap()

        // If any link in this chain is missing (structure, data object or players object), the map
        // stays empty and a response is still returned.
        structure
            ?.dataObj
            ?.asJsonObject()
            ?.get("players")
            ?.asJsonObject()
            ?.entrySet()
            ?.forEach {
                // The object key is the player id; a non-numeric key is passed to the parser as a
                // null id.
                val playerIdString = it.key

                it.value.asJsonObject?.let { playerJson ->

                    val player = PlayerParser.mapToTeamPlayer<TeamPlayer<*>>(playerJson, sport, environment, modelResolver, config, playerIdString.toLongOrNull())

                    // Players the parser cannot build are skipped along with their stats.
                    if (player != null) {
                        val statResult = playerJson
                            .optJsonObject("stats")
                            ?.entrySet()
                            ?.map {
                                val statSetKey = it.key
                                // Each stat entry must be a JSON object; its value field is
                                // parsed, with the entry key naming the statistic.
                                val statSetValue = (it.value as JsonObject)
                                    .get("value")

                                PlayerStatisticsParser.parse(statSetKey, statSetValue, sport)
                            }

                        // A player without a stats object reaches addAll with an empty list rather
                        // than null.
                        map.addAll(player, statResult.orEmpty())
                    }
                }
            }

        return SeasonPlayerStatisticsResponse(map)
    }

    /**
     * For example, seasonId 5 with Goalie gives stats_season_playerstats/5/main/goalie.
     */
    override fun getUrlPath() = "stats_season_playerstats/$seasonId/main/$statsSetKey"

    override val isTimezoneIndependantRequest: Boolean = true
}
