package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

/**
 * Scoring team and serving team may both be null, so do not derive one from the other without
 * checks. The opportunity lists and both descriptions are non-null, so an event with no
 * opportunities must still return an empty list and a string.
 */
interface TennisScoreEvent : Event<TennisTeam> {
    /**
     * Team that the point is attributed to
     */
    val scoringTeam: TennisTeam?

    /**
     * Current point as score
     */
    val score: TennisScore

    /**
     * Opportunities of the scoring team to win a game
     */
    val wonOpportunities: List<TennisGameOpportunity>

    /**
     * Succeded opportunities to win game
     */
    val wonOpportunitiesSucceeded: List<TennisGameOpportunity>

    /**
     * Team that will serve the upcoming point
     */
    val servingTeam: TennisTeam?

    /**
     * Whether the event started a break
     */
    val eventStartedBreakTime: Boolean

    /**
     * Type of the point
     */
    val pointType: TennisPointType?

    /**
     * Simple description of the opportunity to win a game
     */
    val wonOpportunityDescription: String

    /**
     * Simple description of the succeded opportunity to win a game
     */
    val wonOpportunitySuccededDescription: String
}
