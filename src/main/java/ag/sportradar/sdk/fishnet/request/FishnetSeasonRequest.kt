/*
 * Loads a season as a competition from the season fixtures feed. It converts the parsed data
 * object with SeasonParser and casts the result to the caller's competition type.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.CompetitionRequest
import ag.sportradar.sdk.core.response.CompetitionResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.SeasonParser

class FishnetSeasonRequest<C : Competition>(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<CompetitionResponse<out C>>(config, resolver),
    CompetitionRequest<C> {

    override fun handleParsedModel(structure: GenericFeedStructure?): CompetitionResponse<C> {
        // Without a data object, or when the safe cast yields null, the response holds a null
        // competition.
        val competition = structure?.dataObj
            ?.let { data ->
                SeasonParser.mapToSeason(data, sport, environment) as? C
            }

        return CompetitionResponse(competition)
    }

    /**
     * FishnetSeasonStatsFixturesRequest uses the same path; only the parsing differs.
     */
    override fun getUrlPath(): String = "stats_season_fixtures/$seasonId"
}
