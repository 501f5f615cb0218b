/*
 * Picks the basketball full-time score out of already parsed pairs of period and score.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntContestScore

internal class BasketballFullTimeScoreFinder(
    private val mapping: List<Pair<PeriodStatus, FishnetTeamIntContestScore<Team<*>>>>
) : () -> FishnetTeamIntContestScore<Team<*>>? {

    /**
     * The list is scanned in order, so the first matching pair wins. No match or an empty list
     * gives null.
     */
    override fun invoke(): FishnetTeamIntContestScore<Team<*>>? = mapping.firstOrNull { it.first == ScoreParser.Periods.basketballFulltime }?.second
}
