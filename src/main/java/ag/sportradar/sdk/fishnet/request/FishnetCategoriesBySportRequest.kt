/*
 * Requests the category list for one sport and maps each entry of the feed's data array to a
 * FishnetCategory tied to that sport and the shared model resolver. The URL combines the
 * configured service id with the sport id.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser

internal open class FishnetCategoriesBySportRequest(
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?
) : FishnetRequest<GenericResponse<List<FishnetCategory>>>(config, modelResolver) {

    override val isTimezoneIndependantRequest = true

    override fun getUrlPath(): String {
        // Example: service id 5 and sport id 1 give config_categories/5/1.
        return "config_categories/${config.serviceId}/${sport.id}"
    }

    override fun handleParsedModel(parsedModel: GenericFeedStructure?): GenericResponse<List<FishnetCategory>> {
        // When the parsed model or its data array is absent, categories stays null rather than
        // becoming an empty list, and that null is what gets wrapped.
        val categories = parsedModel?.dataArray?.mapNotNull { jsonElement ->
            // Only object elements are mapped, anything else is skipped
            jsonElement.asJsonObject()
                ?.let { CompetitionParser.mapToCategory(jsonElement.asJsonObject, sport, modelResolver) }
        }
        return GenericResponse(categories)
    }
}
