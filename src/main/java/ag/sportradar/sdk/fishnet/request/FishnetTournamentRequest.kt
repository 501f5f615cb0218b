/*
 * Turns a tournament_info feed into a StageResponse holding one TournamentStage. handleParsedModel
 * reads the tournament object and an optional realcategory object from the data object. It maps
 * the category first so the result can be handed to mapToStage. Without a data object it returns a
 * response holding null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.request.StageRequest
import ag.sportradar.sdk.core.response.StageResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser

/**
 * Tournament info request object for Fishnet API
 */
class FishnetTournamentRequest(
    val id: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<StageResponse<TournamentStage>>(
    config, resolver
), StageRequest<TournamentStage> {

    override fun handleParsedModel(structure: GenericFeedStructure?): StageResponse<TournamentStage> {
        return structure?.dataObj?.let { dataObj ->
            val tournament = dataObj.getAsJsonObject("tournament")
            // realCategory stays null when the feed has no realcategory object, and mapToStage
            // then receives null as its category.
            var realCategory: FishnetCategory? = null
            dataObj.optJsonObject("realcategory")?.let { realcategory ->
                realCategory =
                    CompetitionParser.mapToCategory(realcategory, sport, modelResolver)
            }

            // Unlike the unique tournament request, which passes its parsed tournament here, this
            // call passes null as the third argument.
            val stage = CompetitionParser.mapToStage(tournament, sport, null, realCategory, modelResolver)

            StageResponse(stage)
        } ?: StageResponse<TournamentStage>(null)
    }

    override fun getUrlPath(): String = "tournament_info/${id}"
    override val isTimezoneIndependantRequest: Boolean = true
}
