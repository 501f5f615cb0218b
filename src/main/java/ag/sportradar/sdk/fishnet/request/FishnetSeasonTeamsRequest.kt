/*
 * Fetches the list of teams for one season and returns them in a TeamsResponse. TeamParser parses
 * each JSON object in the feed's "teams" array, and only the results that are teams are kept.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamParser

internal open class FishnetSeasonTeamsRequest(
    private val seasonId: Long,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TeamsResponse>(config, modelResolver) {
    override val isTimezoneIndependantRequest: Boolean = true

    override fun getUrlPath(): String {
        // The path holds only the season id and no date, so the request is marked independent of
        // the time zone.
        return "stats_season_teams2/$seasonId"
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamsResponse {
        // When the structure, its data object or the "teams" array is absent, the list stays null
        // and TeamsResponse receives null.
        val teamsJsonArr = structure?.dataObj?.optJsonObjArray("teams")
        // The cast with as? turns any result that is not a Team into null, and filterNotNull then
        // drops it, so the list keeps feed order with only parsed teams.
        val teams = teamsJsonArr?.map { jsonObj ->
            TeamParser.mapToTeam<Team<*>>(
                obj = jsonObj,
                sport = sport,
                environment = environment,
                resolver = modelResolver,
                config = config
            ) as? Team<*>
        }?.filterNotNull()

        return TeamsResponse(teams)
    }
}
