/*
 * First-half handicap odds: home/away prices plus a non-null string extra.
 */
package ag.sportradar.sdk.core.model

interface HandicapFirstHalfOdds : Odds<HomeAwayStringOddsOutcome>
