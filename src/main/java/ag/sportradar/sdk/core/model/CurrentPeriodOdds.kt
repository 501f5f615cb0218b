/*
 * Current period odds, priced home/away with a Float extra.
 */
package ag.sportradar.sdk.core.model

interface CurrentPeriodOdds : Odds<HomeAwayNumberOddsOutcome>
