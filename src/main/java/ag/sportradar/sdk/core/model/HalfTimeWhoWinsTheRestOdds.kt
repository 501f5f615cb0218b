/*
 * Half-time who-wins-the-rest odds: home/away prices plus a non-null string extra.
 */
package ag.sportradar.sdk.core.model

interface HalfTimeWhoWinsTheRestOdds : Odds<HomeAwayStringOddsOutcome>
