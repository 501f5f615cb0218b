package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.handball.HandballTeam

/**
 * Names the team that starts the match with the ball.
 */
interface StartedTeamEvent : Event<HandballTeam>
