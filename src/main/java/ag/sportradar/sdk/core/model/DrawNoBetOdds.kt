/*
 * Draw no bet odds, priced as plain home/away outcomes.
 */
package ag.sportradar.sdk.core.model

interface DrawNoBetOdds : Odds<HomeAwayOddsOutcome>
