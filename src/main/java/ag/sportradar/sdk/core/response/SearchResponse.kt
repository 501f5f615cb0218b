/*
 * Holds a nullable list of search results together with a separate total result count.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.SportRadarModel

data class SearchResponse(
    val results: List<SportRadarModel>?,
    val totalResults: Int
): Response()
