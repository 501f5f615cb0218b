/*
 * Fetches one category by id and maps the feed's data object to a FishnetCategory, building its
 * sport from fields of the same object. The sport is built only when the object carries _sid.
 * Without it, the category is mapped against CompetitionParser.dummySport instead of being
 * dropped.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCategory
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser

internal open class FishnetCategoryRequest(
    val id: Long,
    modelResolver: CrossRequestModelResolver?,
    config: FishnetConfiguration
) : FishnetRequest<GenericResponse<FishnetCategory?>>(config, modelResolver) {

    override val isTimezoneIndependantRequest: Boolean = true

    override fun getUrlPath(): String {
        // The id goes straight into the path, so 42 gives category_get/42.
        return "category_get/$id"
    }

    override fun handleParsedModel(parsedModel: GenericFeedStructure?): GenericResponse<FishnetCategory?> {
        val dataObj = parsedModel?.dataObj

        val sport = if (dataObj == null) {
            null
        } else {
            // A blank or missing name is passed to the sport parser as null.
            val sportName = dataObj.optString("name", default = "").takeUnless { it.isBlank() }
            // -1 is both the default for a missing _rcid and the marker turned into null, so a
            // stored id of -1 is treated as absent too.
            val sportId = dataObj.optLong("_rcid", default = -1L).takeUnless { it == -1L }
            dataObj.get("_sid")?.asLong()?.let { sportFeedId ->
                FishnetSportParser.create(sportFeedId, sportName, sportId)
            }
        }

        // A missing data object gives a response wrapping a null category.
        val category  = dataObj?.let { obj ->
            CompetitionParser.mapToCategory(obj, sport ?: CompetitionParser.dummySport, modelResolver)
        }
        return GenericResponse(category)
    }
}
