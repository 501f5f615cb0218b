/*
 * Asian handicap odds for the current period, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface AsianHandicapCurrentPeriodOdds : Odds<HomeAwayNumberOddsOutcome>
