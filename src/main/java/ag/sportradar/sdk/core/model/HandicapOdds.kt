/*
 * Handicap odds; the outcome adds a non-null string extra to home/away prices.
 */
package ag.sportradar.sdk.core.model

interface HandicapOdds : Odds<HomeAwayStringOddsOutcome>
