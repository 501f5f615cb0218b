/*
 * Builds a UniqueTournamentInfoResponse from a uniquetournament_info feed. The sport is worked out
 * first from the sport and realcategory objects, and it is needed by every later mapping. The
 * category, the tournament, the defending champion and each stage under the tournaments object are
 * then mapped with that sport. The category and tournament parsed first are passed into each stage
 * mapping, so that order of steps matters.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.parser.isSupported

/**
 * Unique tournament info request object for Fishnet API
 */
internal open class FishnetUniqueTournamentRequest(
    val id: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver? = null,
    private val environment: LoadableEnvironment
) : FishnetRequest<UniqueTournamentInfoResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): UniqueTournamentInfoResponse {
        return structure?.dataObj?.let { dataObj ->
            dataObj.optJsonObject("uniquetournament")?.let { uniqueTournamentInfo ->
                val category = dataObj.getAsJsonObject("realcategory")
                // a real category id of -1 means none was given
                val sport =
                    FishnetSportParser.parse(
                        dataObj.getAsJsonObject("sport"),
                        category?.optLong("_rcid", -1)?.takeIf { it != -1L }
                    )
                        ?.takeIf { it.isSupported }
                // When the sport cannot be parsed or is not supported, this branch yields null.
                // The elvis at the end then returns a response with no tournament, no stages and
                // no champion. The same happens when the uniquetournament object is absent.
                if (sport != null) {
                    // category may be null here when the feed has no realcategory object, and it
                    // is passed on unchanged.
                    val fishnetCategory = CompetitionParser.mapToCategory(category, sport, modelResolver)
                    val tournament =
                        CompetitionParser.mapToTournament(
                            uniqueTournamentInfo,
                            sport,
                            fishnetCategory,
                            modelResolver,
                            environment
                        )
                    // The champion is optional and stays null when there is no defendingchampion
                    // object.
                    val championTeam = dataObj.optJsonObject("defendingchampion")?.let {
                        TeamParser.mapToTeam<Team<*>>(it, sport, environment, modelResolver, config)
                    }
                    val tournaments = dataObj.optJsonObject("tournaments")?.asObjMap()
                    // tournaments is read as an object keyed by entry, not as an array. Each value
                    // that is a JSON object becomes one stage. Values that are not objects, or
                    // that mapToStage maps to null, are skipped.
                    val stages = if (tournaments == null) {
                        listOf()
                    } else {
                        tournaments.mapNotNull { entry ->
                            entry.value.asJsonObject()?.let {
                                CompetitionParser.mapToStage(
                                    it,
                                    sport,
                                    tournament,
                                    fishnetCategory,
                                    modelResolver
                                )
                            }
                        }
                    }
                    UniqueTournamentInfoResponse(tournament, stages, championTeam)
                } else {
                    null
                }
            }
        } ?: UniqueTournamentInfoResponse(null, listOf(), null)
    }

    override fun getUrlPath(): String = "uniquetournament_info/${id}"
    override val isTimezoneIndependantRequest: Boolean = true
}
