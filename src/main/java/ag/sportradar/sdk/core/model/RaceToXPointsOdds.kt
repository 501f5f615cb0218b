/*
 * Race to X points odds, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface RaceToXPointsOdds : Odds<HomeAwayNumberOddsOutcome>
