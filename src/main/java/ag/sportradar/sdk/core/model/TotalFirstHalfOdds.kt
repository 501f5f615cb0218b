/*
 * First-half total odds, priced through an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface TotalFirstHalfOdds : Odds<OverUnderOddsOutcome>
