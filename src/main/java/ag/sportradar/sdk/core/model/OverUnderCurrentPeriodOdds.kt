/*
 * Over/under odds for the current period, priced through an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface OverUnderCurrentPeriodOdds : Odds<OverUnderOddsOutcome>
