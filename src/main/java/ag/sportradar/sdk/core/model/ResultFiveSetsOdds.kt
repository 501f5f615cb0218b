/*
 * Five-set result odds; the outcome maps score strings to prices.
 */
package ag.sportradar.sdk.core.model

interface ResultFiveSetsOdds : Odds<ScoresOddsOutcome>
