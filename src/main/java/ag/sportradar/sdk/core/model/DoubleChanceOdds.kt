/*
 * Double chance odds, whose prices come in a DoubleChanceOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface DoubleChanceOdds : Odds<DoubleChanceOddsOutcome>
