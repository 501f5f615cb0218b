/*
 * Wraps a single event as one point-flow entry, reading the scoring team, point type and in-game
 * points from it when it is a tennis score event. Equality and hashing use those four values and
 * ignore the wrapped event itself.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.PointFlowItem
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.sports.model.TennisScoreEvent

open class FishnetPointFlowItem<T : Team<*>, P>(
        override val event: Event<T>
) : PointFlowItem<T, P> where P : Enum<P> {

    override var scoringTeam: T? = null
    override var scoringPointType: P? = null
    override var team1Score: Int? = null
    override var team2Score: Int? = null

    init {
        // Any other event type leaves team and point type null and both scores at 0.
        val tennisEvent = event as? TennisScoreEvent
        scoringTeam = tennisEvent?.scoringTeam as? T
        scoringPointType = tennisEvent?.pointType as? P
        team1Score = tennisEvent?.score?.gamePoints?.team1?.points ?: 0
        team2Score = tennisEvent?.score?.gamePoints?.team2?.points ?: 0
    }

    /**
     * Two items built from different events are equal whenever the scoring team, point type and
     * both point scores match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is FishnetPointFlowItem<*, *>) {
            return false
        }
        if (scoringTeam != other.scoringTeam) {
            return false
        }
        if (scoringPointType != other.scoringPointType) {
            return false
        }
        if (team1Score != other.team1Score) {
            return false
        }
        if (team2Score != other.team2Score) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return arrayOf(scoringTeam, scoringPointType, team1Score, team2Score).contentHashCode()
    }
}
