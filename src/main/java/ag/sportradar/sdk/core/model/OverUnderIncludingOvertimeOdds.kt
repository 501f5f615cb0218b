/*
 * Over/under odds including overtime, priced through an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface OverUnderIncludingOvertimeOdds : Odds<OverUnderOddsOutcome>
