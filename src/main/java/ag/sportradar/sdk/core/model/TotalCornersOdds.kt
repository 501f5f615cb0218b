/*
 * Total corners odds, priced through an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface TotalCornersOdds : Odds<OverUnderOddsOutcome>
