/*
 * Tennis set winner odds: home/away prices plus a Float extra.
 */
package ag.sportradar.sdk.core.model

interface WinTennisSetOdds : Odds<HomeAwayNumberOddsOutcome>
