/*
 * Who-scores-Xth-point odds: home/away prices plus a Float extra.
 */
package ag.sportradar.sdk.core.model

interface WhoScoresXthPointOdds : Odds<HomeAwayNumberOddsOutcome>
