/*
 * Spread odds; each outcome holds home/away prices and a Float extra.
 */
package ag.sportradar.sdk.core.model

interface SpreadOdds : Odds<HomeAwayNumberOddsOutcome>
