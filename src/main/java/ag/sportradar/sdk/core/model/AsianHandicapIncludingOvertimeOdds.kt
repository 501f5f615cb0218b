/*
 * Asian handicap odds including overtime, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface AsianHandicapIncludingOvertimeOdds : Odds<HomeAwayNumberOddsOutcome>
