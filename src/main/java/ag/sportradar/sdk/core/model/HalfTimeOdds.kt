/*
 * Half-time odds, priced home and away with a nullable draw.
 */
package ag.sportradar.sdk.core.model

interface HalfTimeOdds : Odds<HomeAwayOddsOutcome>
