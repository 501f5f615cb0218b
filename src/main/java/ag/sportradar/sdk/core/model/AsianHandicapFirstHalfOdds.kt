/*
 * Asian handicap odds for the first half, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface AsianHandicapFirstHalfOdds : Odds<HomeAwayNumberOddsOutcome>
