/*
 * Asian handicap odds; each outcome gives home/away prices plus a Float extra.
 */
package ag.sportradar.sdk.core.model

interface AsianHandicapOdds : Odds<HomeAwayNumberOddsOutcome>
