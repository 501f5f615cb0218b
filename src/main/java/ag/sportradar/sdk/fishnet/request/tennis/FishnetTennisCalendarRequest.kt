/*
 * Fetches a tennis calendar for one id and turns the feed's months array into a map from
 * java.time.Month to the tournaments held in that month. The base FishnetRequest uses the path
 * from getUrlPath and hands the parsed feed to handleParsedModel, which builds each tournament
 * through CompetitionParser with no category.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisCalendarRequest
import ag.sportradar.sdk.sports.model.tennis.TennisCalendarResponse
import ag.sportradar.sdk.sports.model.tennis.TennisTournament
import java.time.Month

internal class FishnetTennisCalendarRequest(
    val rcId: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TennisCalendarResponse>(config, resolver), TennisCalendarRequest {

    /**
     * A null structure, or one without a data object, yields a response whose map is null rather
     * than empty.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): TennisCalendarResponse {
        val data = structure?.dataObj
            ?: return TennisCalendarResponse(null)

        // Pairs are collected with toMap, so if two entries share a month number the later one
        // wins.
        val tournaments = data.getAsJsonArray("months").map {
            val data = it.asJsonObject
            // Feed month numbers are 1-based
            val month = data["number"].asInt.let { Month.values()[it - 1] }
            val allTournaments = data.getAsJsonArray("tournaments").map {
                CompetitionParser.mapToTournament(
                    it.asJsonObject, FishnetSportParser.ensureProperId(Tennis),
                    category = null, modelResolver, environment
                ) as TennisTournament
            }
            month to allTournaments
        }.toMap()

        return TennisCalendarResponse(tournaments)
    }

    override fun getUrlPath() = "tennis_calendar/$rcId"
}
