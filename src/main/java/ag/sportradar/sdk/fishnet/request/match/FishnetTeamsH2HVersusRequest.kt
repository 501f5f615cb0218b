/*
 * Requests head-to-head statistics for two teams, optionally tied to one match, and turns the
 * feed's data object into a TeamsH2HStatisticsResponse. The URL path puts both team IDs in
 * ascending order, so swapping the teams gives the same path. handleParsedModel reads three
 * optional parts of the data object: the focus match, the list of last matches between the teams,
 * and a "versusmatchstats" object keyed by each team's ID. The private parse helpers build each
 * team's stats from nested JSON objects, and any missing key leaves the matching field null.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.statistics.CommonStatisticsItem
import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinItem
import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinStatistics
import ag.sportradar.sdk.core.model.teammodels.statistics.VersusMatchStats
import ag.sportradar.sdk.core.request.TeamsH2HStatisticsRequest
import ag.sportradar.sdk.core.response.TeamsH2HStatisticsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCommonStatisticsItem
import ag.sportradar.sdk.fishnet.model.FishnetHighestWinItem
import ag.sportradar.sdk.fishnet.model.FishnetHighestWinStatistics
import ag.sportradar.sdk.fishnet.model.FishnetTeamsHead2Head
import ag.sportradar.sdk.fishnet.model.FishnetVersusMatchStats
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest

import com.google.gson.JsonObject

internal open class FishnetTeamsH2HVersusRequest(
    private val team1Id: Long,
    private val team2Id: Long,
    private val matchId: Long?,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment,
) : FishnetRequest<TeamsH2HStatisticsResponse>(config, resolver),
    TeamsH2HStatisticsRequest {

    override fun getUrlPath(): String {
        // Example: team1Id = 42, team2Id = 7 and matchId = null give "stats_h2h_versus/7/42"; with
        // matchId = 100 the path is "stats_h2h_versus/7/42/100".
        return "stats_h2h_versus/${orderdIds[0]}/${orderdIds[1]}" + if (matchId != null) "/$matchId" else ""
    }

    /**
     * Holds both IDs in ascending order, so the first element is always the smaller ID.
     */
    private val orderdIds = listOf(team1Id, team2Id).sorted()

    /**
     * The result is null when the structure is null or dataEl does not yield an object, and then
     * the fallback at the end is returned.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): TeamsH2HStatisticsResponse {
        val response = structure?.let { data ->
            data.dataEl?.asJsonObject()?.let { dataObj ->
                val match = dataObj.optJsonObject("match")?.let {
                    // This call does not pass sport.id, unlike the call for the earlier matches
                    // below.
                    MatchParser.parseToMatch(it, config.accurateTimeProvider, modelResolver, environment, config)
                }
                val matchesBetweenTeams = dataObj.optJsonArray("lastmatchesbetweenteams")
                    ?.mapNotNull {
                        it.asJsonObject()?.let { matchObj ->
                            MatchParser.parseToMatch(
                                matchObj,
                                config.accurateTimeProvider,
                                modelResolver,
                                environment,
                                config,
                                sport.id
                            )
                        }
                    }

                val stats = dataObj.optJsonObject("versusmatchstats")?.let {
                    // The stats are keyed by the caller's own team1Id and team2Id, not by the
                    // sorted order. So the first stats in the pair always belong to team1Id.
                    val team1Stats = it[team1Id.toString()]?.asJsonObject()?.let { parseVersusStats(it) }
                    val team2Stats = it[team2Id.toString()]?.asJsonObject()?.let { parseVersusStats(it) }

                    // Either side of the pair may be null if that team's key is missing. If
                    // "versusmatchstats" is absent, the whole pair is null.
                    team1Stats to team2Stats
                }

                TeamsH2HStatisticsResponse(
                    FishnetTeamsHead2Head(
                        match,
                        matchesBetweenTeams,
                        stats?.first,
                        stats?.second
                    ),
                    data.maxAge
                )
            }
        }

        // Used when no data object could be read: the response carries a null head-to-head model.
        return response ?: TeamsH2HStatisticsResponse(null)
    }


    /**
     * Each field is read separately, and a missing key gives null.
     */
    private fun parseHighestWinStats(json: JsonObject): HighestWinItem {
        return FishnetHighestWinItem(
            json.get("home")?.asInt(),
            json.get("away")?.asInt(),
            json.get("period")?.asString(),
            json.get("winner")?.asString(),
            json.get("goaldiff")?.asInt(),
            json.get("matchid")?.asInt(),
            json.get("matchuts")?.asInt(),
        )
    }

    private fun parseHighestWinStatGroup(json: JsonObject): HighestWinStatistics {
        // Gson's getAsJsonObject returns null for an absent key, so a missing breakdown leaves
        // that slot null.
        val total = json.getAsJsonObject("total")?.let { parseHighestWinStats(it) }
        val home = json.getAsJsonObject("home")?.let { parseHighestWinStats(it) }
        val away = json.getAsJsonObject("away")?.let { parseHighestWinStats(it) }
        return FishnetHighestWinStatistics(total, home, away)
    }

    private fun parseCommonStats(json: JsonObject): CommonStatisticsItem {
        return FishnetCommonStatisticsItem(
            json.get("total")?.asInt(),
            json.get("home")?.asInt(),
            json.get("away")?.asInt()
        )
    }

    /**
     * The "teamwins", "teamloses" and "teamdraws" values go into the team1 fields for whichever
     * team's object is passed in. This includes team2Id's object.
     */
    private fun parseVersusStats(json: JsonObject): VersusMatchStats {
        val highestWin = json.get("highestwin")?.asJsonObject()?.let {
            parseHighestWinStatGroup(it)
        }

        val totalMatches = json.get("totalmatches")?.asJsonObject()?.let { parseCommonStats(it) }
        val team1Wins = json.get("teamwins")?.asJsonObject()?.let { parseCommonStats(it) }
        val team1Loses = json.get("teamloses")?.asJsonObject()?.let { parseCommonStats(it) }
        val team1Draws = json.get("teamdraws")?.asJsonObject()?.let { parseCommonStats(it) }
        val oldestMatchTime = json.get("oldestmatchdate")?.asString()

        return FishnetVersusMatchStats(
            highestWin,
            totalMatches,
            team1Wins,
            team1Loses,
            team1Draws,
            oldestMatchTime,
        )
    }
}
