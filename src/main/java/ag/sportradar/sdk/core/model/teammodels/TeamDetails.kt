package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Details of a team. Every value is null when it was not requested or not provided. T is bound
 * by Contest rather than Match so that Team, Match and TeamDetails do not bound each other in a
 * cycle.
 */
interface TeamDetails<T : Contest<*, *, *, *>, S : TournamentStage> : ModelDetails {
    val nextMatches: List<T>?
    val lastMatches: List<T>?
    val stages: List<S>?
    val competitions: List<Competition>?
    val manager: Manager?
}
