/*
 * Total games in match odds, priced through an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface TotalGamesInMatchOdds : Odds<OverUnderOddsOutcome>
