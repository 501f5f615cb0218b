/*
 * Builds the stats_formtable request for one season and turns the feed's teams array into a
 * TeamStatsResponse that maps each parsed team to its statistics. getUrlPath supplies the path.
 * handleParsedModel walks each team object: it parses the team, drops the non-statistic keys and
 * parses the total value of every remaining key.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTeamStatistics
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.TeamStatisticsParser
import ag.sportradar.sdk.fishnet.parser.TeamParser

internal class FishnetStatsFormtableRequest(
    private val seasonId: Long,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TeamStatsResponse>(config, resolver), TeamStatsRequest {

    override val isTimezoneIndependantRequest: Boolean = false

    override fun getUrlPath(): String =
        "stats_formtable/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamStatsResponse {
        // If the structure, its data object or the teams array is missing, map stays null and the
        // response is built from an empty map.
        val map = structure?.dataObj?.optJsonObjArray("teams")?.mapNotNull {
            run<Pair<Team<*>, List<FishnetTeamStatistics>>?> {
                val team = with(it) {
                    optJsonObject("team")?.let { TeamParser.mapToTeam<Team<*>>(it, sport, environment, modelResolver, config) }
                }
                // Everything left after removing these keys is a statistics entry
                it.remove("team")
                // The team is parsed before these removals because the team key is one of the keys
                // removed.
                it.remove("form")
                it.remove("nextopponent")

                // Keys without a total field are skipped; each other key is handed to
                // TeamStatisticsParser as the statistic name together with its total value.
                val stats = it.asObjMap().mapNotNull {
                    it.value.get("total")?.let { total -> TeamStatisticsParser.parse(it.key, total, sport) }
                }

                // An entry is kept only when its team parsed and at least one statistic was found;
                // otherwise mapNotNull drops it. If two entries give equal teams, toMap keeps the
                // later one.
                if (team == null) {
                    null
                } else if (stats.isNotEmpty()) {
                    team to stats
                } else {
                    null
                }
            }
        }?.toMap()

        return TeamStatsResponse(map ?: emptyMap())
    }
}
