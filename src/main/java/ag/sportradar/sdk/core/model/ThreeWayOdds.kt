/*
 * Three-way odds: home and away prices are always present, and the draw price is nullable.
 */
package ag.sportradar.sdk.core.model

interface ThreeWayOdds : Odds<HomeAwayOddsOutcome>
