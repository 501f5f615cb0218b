/*
 * Requests uniquetournament_teams for the given tournamentId. Each entry of the teams array goes
 * through TeamParser to become a Team, and the teams are returned together in a
 * ContestersResponse.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.request.ContestersRequest
import ag.sportradar.sdk.core.response.ContestersResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamParser

/**
 * Tournament teams request object for Fishnet API
 */
internal open class FishnetTournamentTeamsRequest(
    val tournamentId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<ContestersResponse<Team<*>>>(config, resolver), ContestersRequest<Team<*>> {

    override fun handleParsedModel(structure: GenericFeedStructure?): ContestersResponse<Team<*>> {
        // Unlike the other requests here, a missing data object or teams array gives an empty list
        // rather than null. Entries that TeamParser maps to null are dropped by mapNotNull.
        return structure?.dataObj?.let { dataObj ->
            ContestersResponse<Team<*>>(
                dataObj.optJsonObjArray("teams")
                    ?.mapNotNull { TeamParser.mapToTeam(it.asJsonObject, sport, environment, modelResolver, config) }
                    ?: listOf()
            )
        } ?: ContestersResponse<Team<*>>(listOf())
    }

    override fun getUrlPath(): String = "uniquetournament_teams/${tournamentId}"

}
