/*
 * Rest of the period odds: home/away prices plus a non-null string extra.
 */
package ag.sportradar.sdk.core.model

interface RestOfThePeriodOdds : Odds<HomeAwayStringOddsOutcome>
