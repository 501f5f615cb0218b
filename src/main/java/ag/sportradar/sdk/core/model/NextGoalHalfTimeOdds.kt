/*
 * Half-time next goal odds: home/away prices plus a non-null string extra.
 */
package ag.sportradar.sdk.core.model

interface NextGoalHalfTimeOdds : Odds<HomeAwayStringOddsOutcome>
