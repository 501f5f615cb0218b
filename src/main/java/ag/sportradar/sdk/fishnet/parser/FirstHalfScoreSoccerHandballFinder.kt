/*
 * Picks the first-half score out of already parsed pairs of period and score.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntContestScore

internal class FirstHalfScoreSoccerHandballFinder(
    private val mapping: List<Pair<PeriodStatus, FishnetTeamIntContestScore<Team<*>>>>
) : () -> FishnetTeamIntContestScore<Team<*>>? {

    /**
     * The first matching pair in list order wins. No match or an empty list gives null.
     */
    override fun invoke(): FishnetTeamIntContestScore<Team<*>>? = mapping.firstOrNull { it.first == ScoreParser.Periods.firstHalf }?.second
}
