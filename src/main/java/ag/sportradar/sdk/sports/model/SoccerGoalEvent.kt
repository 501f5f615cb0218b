/*
 * Soccer score change that adds an optional list of goal types.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam

interface SoccerGoalEvent : ScoreChangeEvent<SoccerPlayer, SoccerTeam> {
    val types: List<GoalType>?
}
