/*
 * Tennis game score for one side, where 50 points means advantage and prints as AD. An advantage
 * ranks highest, two instances compare by points, and other implementations are compared with the
 * sign flipped.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.tennis.TennisTeamGamePoints

/**
 * Fishnet implementation of TennisTeamGamePoints
 */
class FishnetTeamGamePoints(
    override val points: Int
) : TennisTeamGamePoints {

    override val isAdvantage = points == 50

    override fun compareTo(other: TennisTeamGamePoints): Int {
        return when {
            isAdvantage -> 1
            other.isAdvantage -> -1
            other is FishnetTeamGamePoints -> {
                points.compareTo(other.points)
            }
            else -> -other.compareTo(this)
        }
    }

    override fun toString(): String {
        return if (isAdvantage) "AD" else points.toString()
    }
}
