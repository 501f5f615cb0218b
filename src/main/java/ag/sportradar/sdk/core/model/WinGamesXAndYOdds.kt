/*
 * Win games X and Y odds: home/away prices plus a set number and a games list.
 */
package ag.sportradar.sdk.core.model

interface WinGamesXAndYOdds : Odds<HomeAwaySetGamesOddsOddsOutcome>
