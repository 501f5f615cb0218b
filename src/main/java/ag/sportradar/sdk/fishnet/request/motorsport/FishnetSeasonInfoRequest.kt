/*
 * Requests the season's stage document and turns its data object into a SeasonInfoResponse. The
 * season comes from the whole data object, its stages from the "children" array, and competitors
 * and teams from their own arrays. Each competitor or team is paired with statistics parsed from
 * the same JSON object, and the statistics maps are returned only when their array exists.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportCompetitionParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportStatisticsParser
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorsportCompetitorParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonInfoRequest
import ag.sportradar.sdk.sports.model.motorsport.SeasonInfoResponse

import com.google.gson.JsonObject

/**
 * Loads a stage-based season (a season is itself a stage of the feed): the season, its child
 * stages (events, or disciplines for cycling), and its competitors and teams with their
 * statistics.
 */
internal class FishnetSeasonInfoRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<SeasonInfoResponse>(config, resolver), MotorsportSeasonInfoRequest {

    /**
     * The season id is used as a stage id in this path.
     */
    override fun getUrlPath() = "stage_get/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonInfoResponse {
        // A missing structure or data object yields a response with all six fields null rather
        // than an error.
        val data = structure?.dataObj ?: return SeasonInfoResponse(null, null, null, null, null, null)

        val season = MotorSportCompetitionParser.mapToSeason(sport, data, modelResolver, environment)
        // Children the parser can't map are left out.
        val stages = data.optJsonObjArray("children")?.mapNotNull {
            MotorSportCompetitionParser.mapToStage(it, sport, modelResolver, environment, config.accurateTimeProvider)
        }

        // LinkedHashMap keeps the feed order, and it is filled as a side effect of the mapping
        // below, only for objects the parser could map.
        val competitorStats = LinkedHashMap<Contester, List<Statistics>>()
        val competitors = data.optJsonObjArray("competitors")?.mapNotNull { obj ->
            MotorsportCompetitorParser.mapToDriver<Contester>(obj, sport)?.also {
                competitorStats[it] = MotorSportStatisticsParser.parseDriverStatistics(obj, sport)
            }
        }

        val teamStats = LinkedHashMap<Contester, List<Statistics>>()
        // Same pattern as for competitors, with team mapping and team statistics.
        val teams = data.optJsonObjArray("teams")?.mapNotNull { obj: JsonObject ->
            MotorsportCompetitorParser.mapToTeam<Contester>(obj, sport)?.also {
                teamStats[it] = MotorSportStatisticsParser.parseTeamStatistics(obj, sport)
            }
        }

        // An absent array gives a null list and a null stats map, while a present but empty array
        // gives an empty list and an empty map.
        return SeasonInfoResponse(
            season = season,
            stages = stages,
            competitors = competitors,
            teams = teams,
            teamStats = teamStats.takeIf { teams != null },
            competitorStats = competitorStats.takeIf { competitors != null }
        )
    }
}
