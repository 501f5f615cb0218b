package ag.sportradar.sdk.core.model.teammodels

/**
 * Round a match belongs to: a cup round or a numbered table round.
 */
interface MatchRound
