/*
 * Requests the national teams of one country for one sport and parses each team. The path is built
 * from the lowercased country code and the sport id. handleParsedModel reads the "teams" array
 * from the data object and hands each element to TeamParser together with the sport, environment,
 * resolver and configuration.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.request.ContestersRequest
import ag.sportradar.sdk.core.response.ContestersResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamParser

internal class FishnetNationalTeamsRequest internal constructor(
    val sport: Sport<*, *, *, *, *>,
    val country: Country,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<ContestersResponse<out Team<*>>>(config, resolver),
    ContestersRequest<Team<*>> {

    /**
     * If countryCode is null, the string template puts the text "null" into the path.
     */
    override fun getUrlPath(): String =
        "country_nationalteams/${country.countryCode?.lowercase()}/${sport.id}"

    override val isTimezoneIndependantRequest = true

    /**
     * A missing data object or "teams" array gives an empty contester list through orEmpty rather
     * than a null one.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): ContestersResponse<Team<*>> =
        ContestersResponse(
            structure?.dataObj?.let { dataObj ->
                dataObj.get("teams")?.asJsonArray
                    ?.map { TeamParser.mapToTeam<Team<*>>(it.asJsonObject, sport, environment, modelResolver, config) }
            }.orEmpty()
        )
}
