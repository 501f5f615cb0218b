/*
 * Details of a team match in which S is the statistic type and C is the team type that keys the
 * per-team maps; callers must null-check every value.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Comment
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Details of a team match. Every value is null when it was not requested or not provided.
 */
interface MatchDetails<S : MatchStatistics, C : Team<*>> : ModelDetails {
    /**
     * Statistics keyed by team. periodStatistics wraps the same map in an outer Int key. The
     * player maps nest team, then player, and playerPeriodStatistics adds an Int key outermost.
     */
    val statistics: MultiValueMap<C, S>?
    val periodStatistics: Map<Int, MultiValueMap<C, S>>?
    val playerStatistics: Map<C, MultiValueMap<TeamPlayer<*>, S>>?
    val playerPeriodStatistics: Map<Int, Map<C, MultiValueMap<TeamPlayer<*>, S>>>?
    val matchStatistics: List<S>?
    val events: List<Event<C>>?
    val commentary: List<Comment<C>>?
    val odds: List<Odds<OddsOutcome>>?
    val matchOdds: List<Odds<OddsOutcome>>?
    val liveOdds: List<Odds<OddsOutcome>>?
    val oddsComparison: OddsComparison?
    val periodDurations: List<Long>?
    val jerseys: MatchJerseys?
    val venue: Stadium?
    val attendance: Int?
}
