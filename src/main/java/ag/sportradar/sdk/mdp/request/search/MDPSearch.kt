/*
 * Holds the paged search payload that the search and match-day query requests receive, and turns
 * each raw result object into a GenericSearchResult. parseResults reads each object's document
 * type first and drops any object whose type SearchResultType cannot map. Only the name and
 * country fields are read from language-suffixed keys.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Generic result model for [MDPSearchRequest] and [MDPMatchdayQueryRequest]
 */

data class MDPSearch(
        val totals: Int,
        val from: Int,
        val size: Int,
        val results: List<JsonObject>
) {
    /**
     * A missing id or sportId becomes -1; with lang "de", the name is read from the base name key
     * plus "_de", then from the plain key, then falls back to an empty string.
     */
    internal fun parseResults(lang: String) = results.mapNotNull { jsonObject ->
        val searchResultType = SearchResultType.getFromDocType(jsonObject[ResultPropertyType.Type.toPropertyName()]?.asString)
        searchResultType?.let {
            GenericSearchResult(
                    id = jsonObject[ResultPropertyType.Id.toPropertyName()]?.asLong ?: -1L,
                    type = searchResultType,
                    name = jsonObject[ResultPropertyType.Name.toPropertyName() + "_$lang"]?.asString ?: jsonObject[ResultPropertyType.Name.toPropertyName()]?.asString ?: "",
                    sportId = jsonObject[ResultPropertyType.SportId.toPropertyName()]?.asLong ?: -1L,
                    country = jsonObject[ResultPropertyType.Country.toPropertyName() + "_$lang"]?.asString,
                    countryCode = jsonObject[ResultPropertyType.CountryCode.toPropertyName()]?.asString,
                    isYouth = jsonObject[ResultPropertyType.IsYouth.toPropertyName()]?.asBoolean,
                    isWomen = jsonObject[ResultPropertyType.IsWomen.toPropertyName()]?.asBoolean,
                    tournamentIds = jsonObject[ResultPropertyType.TournamentIds.toPropertyName()]?.let { JA: JsonElement ->
                        try {
                            // If asJsonArray throws IllegalStateException, tournamentIds is null;
                            // elements whose asLong throws ClassCastException are dropped from the
                            // list.
                            JA.asJsonArray?.toList()?.mapNotNull { prop ->
                                try {
                                    prop.asLong
                                } catch (cce: ClassCastException) {
                                    null
                                }
                            }
                        } catch (ise: IllegalStateException) {
                            null
                        }
                    }
            )
        }
    }
}
