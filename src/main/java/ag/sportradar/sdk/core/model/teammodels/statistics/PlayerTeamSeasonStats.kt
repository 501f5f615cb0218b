package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

/**
 * Season statistics of a single [TeamPlayer].
 *
 * @property player Player for whom statistics are aggregated
 * @property totalStats Player statistics over all teams
 * @property teamStats Player statistics per [Team]
 */
class PlayerTeamSeasonStats<out T, out P, out S>(
    val player: P,
    totalStats: List<@UnsafeVariance S>?,
    teamStats: Map<T, List<@UnsafeVariance S>>?
) where T : Team<*>,
        P : TeamPlayer<*>,
        S : Statistics {
    val totalStats: List<S>? = totalStats
    val teamStats: Map<@UnsafeVariance T, List<S>>? = teamStats
}
