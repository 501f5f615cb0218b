/*
 * Three-set result odds; the outcome maps score strings to prices.
 */
package ag.sportradar.sdk.core.model

interface ResultThreeSetsOdds : Odds<ScoresOddsOutcome>
