/*
 * First-half two-way odds, priced home/away with a nullable draw.
 */
package ag.sportradar.sdk.core.model

interface TwoWayFirstHalfOdds : Odds<HomeAwayOddsOutcome>
