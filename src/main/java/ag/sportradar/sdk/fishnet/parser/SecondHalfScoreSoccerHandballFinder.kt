package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntContestScore

internal class SecondHalfScoreSoccerHandballFinder(
    private val mapping: List<Pair<PeriodStatus, FishnetTeamIntContestScore<Team<*>>>>
) : () -> FishnetTeamIntContestScore<Team<*>>? {

    /**
     * Returns the score paired with the first secondHalf status, or null when no pair has it.
     */
    override fun invoke(): FishnetTeamIntContestScore<Team<*>>? = mapping.firstOrNull { it.first == ScoreParser.Periods.secondHalf }?.second
}
