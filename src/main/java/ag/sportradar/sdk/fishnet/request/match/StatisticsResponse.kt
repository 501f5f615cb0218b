/*
 * Statistics response without player data; it hands its team and period statistics to the shared
 * base and may also carry period durations.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * periodDurations defaults to null, so callers may omit it; the generated equality and copy cover
 * all three properties.
 */
internal data class StatisticsResponse(
        override val statistics: MultiValueMap<Contester, MatchStatistics>,
        override val periodStatistics: Map<Int, MultiValueMap<Contester, MatchStatistics>>,
        val periodDurations: List<Long>? = null
) : StatisticsCommonResponse(statistics, periodStatistics)
