/*
 * Maps Long keys to a pair of season positions and promotion/relegation records; the map and
 * either list may be null.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.teammodels.SeasonPosition
import ag.sportradar.sdk.core.model.teammodels.statistics.PromotionRelegation
import kotlin.Pair

data class TeamPositionHistoryResponse(
    val seasonPositions: Map<Long, Pair<List<SeasonPosition>?, List<PromotionRelegation>?>>?
): Response()
