/*
 * Requests uniquetournament_seasons for a tournament id and maps each entry of the seasons array
 * to a TeamSeason with SeasonParser. The seasons are returned in a GenericResponse.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.SeasonParser

/**
 * Unique tournament seasons request object for Fishnet API
 */
internal open class FishnetUniqueTournamentSeasonsRequest(
    val id: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment
) : FishnetRequest<GenericResponse<List<TeamSeason<*, *>>>>(config) {

    override fun handleParsedModel(structure: GenericFeedStructure?): GenericResponse<List<TeamSeason<*, *>>> {
        return structure?.dataObj?.let { dataObj ->
            GenericResponse<List<TeamSeason<*, *>>>(
                dataObj.optJsonArray("seasons")?.let { seasons ->
                    seasons.map {
                        // Every array element is read with asJsonObject, and map keeps one result
                        // per element with no filtering, unlike the mapNotNull used by the other
                        // requests. A missing data object or seasons array gives a null list.
                        SeasonParser.mapToSeason(
                            it.asJsonObject, sport, environment
                        )
                    }
                }
            )
        } ?: GenericResponse<List<TeamSeason<*, *>>>(null)
    }

    override fun getUrlPath(): String = "uniquetournament_seasons/${id}"

}
