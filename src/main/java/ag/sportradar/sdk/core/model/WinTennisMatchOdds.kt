/*
 * Tennis match winner odds, priced as plain home/away outcomes.
 */
package ag.sportradar.sdk.core.model

interface WinTennisMatchOdds : Odds<HomeAwayOddsOutcome>
