/*
 * Reads the season player facts feed and collects a list of statistics for each player. For each
 * entry under stats.players, the nested player object is mapped to a TeamPlayer. Every other entry
 * of that player's object is then parsed from its total field as one statistics scope. A matches
 * value found in any scope is also parsed once more under the scope name matches. A missing data
 * object, stats section or players section gives an empty map.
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

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class FishnetSeasonPlayerStatisticsRequest(
    val id: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
) : FishnetRequest<SeasonPlayerStatisticsResponse>(config) {

    override fun getUrlPath(): String = "stats_season_playerfacts/$id"

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonPlayerStatisticsResponse {
        // A multi-value map lets one player hold one statistics entry per scope, plus the extra
        // matches entry.
        val stats = LinkedMultiValueMap<TeamPlayer<*>, PlayerStatistics>()
        val dataObj = structure?.dataObj
        if (dataObj != null) {
            val statsObj = dataObj["stats"]?.asJsonObject()

            statsObj?.get("players")?.asJsonObject()?.entrySet()?.let {
                for (playerEntry in it) {
                    val key = playerEntry.key
                    val player = playerEntry.value.asJsonObject
                    val playerObj = player.optJsonObject("player")

                    if (playerObj != null) {
                        // The entry key is the player id, and it is passed to the parser together
                        // with the nested player object.
                        val p = PlayerParser.mapToTeamPlayer<TeamPlayer<*>>(
                            playerObj,
                            sport,
                            environment,
                            modelResolver,
                            config,
                            key.toLong(),
                        )

                        // Players the parser cannot map are skipped together with all their
                        // statistics.
                        if (p != null) {
                            // Removing player mutates the feed object so that only statistic
                            // scopes remain for the loop below; otherwise the player object itself
                            // would be parsed as a scope.
                            player.remove("player")
                            val iterable = player.entrySet()
                            var matchesStatistic: JsonElement? = null
                            val matchedStats = iterable.map {
                                val matchScope = it.key
                                val matchScopeValue = it.value
                                if (matchScopeValue is JsonObject) {
                                    val matches = matchScopeValue["matches"]
                                    // When several scopes carry a matches value, the last one
                                    // iterated wins because each overwrites matchesStatistic.
                                    if (matches != null) matchesStatistic = matches
                                }
                                // Every scope value is expected to be a JSON object, and a
                                // non-object value makes this cast throw.
                                val totalStats = (matchScopeValue as JsonObject)["total"]
                                PlayerStatisticsParser.parse(matchScope, totalStats, sport)
                            }
                            stats.addAll(p, matchedStats)
                            // The matches statistics are added after all scope statistics, under
                            // the fixed scope name matches.
                            matchesStatistic?.let { matchesJson ->
                                stats.add(
                                    p,
                                    PlayerStatisticsParser.parse("matches", matchesJson, sport)
                                )
                            }
                        }
                    }
                }
            }
        }
        return SeasonPlayerStatisticsResponse(stats)
    }
}
