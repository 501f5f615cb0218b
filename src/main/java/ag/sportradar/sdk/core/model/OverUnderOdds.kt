/*
 * Over/under odds; the prices come in an OverUnderOddsOutcome.
 */
package ag.sportradar.sdk.core.model

interface OverUnderOdds : Odds<OverUnderOddsOutcome>
