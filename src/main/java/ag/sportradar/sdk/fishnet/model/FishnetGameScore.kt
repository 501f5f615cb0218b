/*
 * Holds one tennis game score as two plain ints and renders it as "team1:team2", for example
 * "3:1".
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.tennis.TennisGameScore

/**
 * Fishnet implementation of TennisGameScore
 */
class FishnetGameScore(
    override val team1: Int,
    override val team2: Int
) : TennisGameScore {

    override fun toString() = "$team1:$team2"
}
