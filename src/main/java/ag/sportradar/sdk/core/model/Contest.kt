/*
 * A contest between contesters of type C, with coverage, status and score types that each sport
 * sets.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable
import java.util.Calendar

/**
 * SCORE is a BaseScore over the same C, so its winner and result keys are contesters of this
 * contest.
 */
interface Contest<C : Contester, COV : DetailsCoverage, CS : ContestStatus, SCORE : BaseScore<C, *>> : SportRadarModel, NotificationSubscribable, StateComparable {
    val competition: Competition?

    override val sport: Sport<*, *, *, *, *>

    val detailsCoverage: COV

    val venue: Venue?

    val contesters: List<C>

    val time: CountingContestTime?

    val score: SCORE?

    val startTime: Calendar?

    val isStartDateFinal: Boolean

    val status: CS?

    val live: Boolean
}
