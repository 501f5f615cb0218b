/*
 * Fetches all unique tournaments of one sport and turns each JSON object in the feed's data array
 * into a tournament. Each tournament gets the category from the supplied list whose id matches the
 * element's "_rcid". The URL path names the configuration and the sport. The parsed feed then
 * arrives in handleParsedModel, and the list is wrapped in a GenericResponse.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.FishnetTournament
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser

internal open class FishnetUniqueTournamentsAllRequest(
        private val sport: Sport<*, *, *, *, *>,
        private val allCategories: List<FishnetCategory>?,
        config: FishnetConfiguration,
        resolver: CrossRequestModelResolver?,
        private val environment: LoadableEnvironment
) : FishnetRequest<GenericResponse<List<FishnetTournament>>>(config, resolver) {

    /**
     * The path segments are config id, service id and sport id, in that order, after the fixed
     * feed name.
     */
    override fun getUrlPath(): String =
        "config_uniquetournamentsall/${config.configId}/${config.serviceId}/${sport.id}"

    override val isTimezoneIndependantRequest: Boolean = true

    override fun handleParsedModel(modelStructure: GenericFeedStructure?): GenericResponse<List<FishnetTournament>> {

        // If the structure or its data array is null, the response wraps null rather than an empty
        // list. If several categories share an id, firstOrNull takes the first one.
        val tournaments = modelStructure?.dataArray?.mapNotNull { item ->
            // The element's "_rcid" refers to the id of its category
            val category: FishnetCategory? = allCategories?.firstOrNull { category:FishnetCategory -> category.id == item.asJsonObject()?.optLong("_rcid") }
            // A missing list or an unmatched id leaves category null, and the tournament is still
            // mapped. Non-object elements, and any null result, are dropped.
            return@mapNotNull if (item.asJsonObject() != null) CompetitionParser.mapToTournament(item.asJsonObject, sport, category, modelResolver, environment) else null
        }
        return GenericResponse(tournaments)
    }

}
