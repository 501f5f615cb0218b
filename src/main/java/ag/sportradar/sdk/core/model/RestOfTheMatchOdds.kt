/*
 * Rest of the match odds: home/away prices plus a non-null string extra.
 */
package ag.sportradar.sdk.core.model

interface RestOfTheMatchOdds : Odds<HomeAwayStringOddsOutcome>
