/*
 * Correct score odds; the outcome maps each score string to its price.
 */
package ag.sportradar.sdk.core.model

interface CorrectScoreOdds : Odds<ScoresOddsOutcome>
