/*
 * Statistics response that adds player statistics, player statistics per period, and a flat list
 * of match statistics to the team and period statistics of the shared base.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * playerStatistics maps each Contester to statistics grouped by contester again;
 * playerPeriodStatistics nests that same shape under an Int period key.
 */
internal data class StatisticsWithPlayerStatsResponse(
        override val statistics: MultiValueMap<Contester, MatchStatistics>,
        override val periodStatistics: Map<Int, MultiValueMap<Contester, MatchStatistics>>,
        val playerStatistics: Map<Contester, MultiValueMap<Contester, MatchStatistics>>,
        val playerPeriodStatistics: Map<Int, Map<Contester, MultiValueMap<Contester, MatchStatistics>>>,
        val matchStatistics: List<MatchStatistics>
) : StatisticsCommonResponse(statistics, periodStatistics)
