/*
 * Two-way odds including overtime, priced home/away with a nullable draw.
 */
package ag.sportradar.sdk.core.model

interface TwoWayIncludingOvertimeOdds : Odds<HomeAwayOddsOutcome>
