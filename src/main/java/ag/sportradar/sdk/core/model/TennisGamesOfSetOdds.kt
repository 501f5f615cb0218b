/*
 * Tennis games-of-set odds, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface TennisGamesOfSetOdds : Odds<HomeAwayNumberOddsOutcome>
