/*
 * Number of sets odds; the outcome maps each Int key to a price.
 */
package ag.sportradar.sdk.core.model

interface NumberOfSetsOdds : Odds<NumberOfSetsOddsOutcome>
