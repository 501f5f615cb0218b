/*
 * Bundles the available, best and average odds lists for one comparison; all three are fixed at
 * construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.OddsOutcome

class FishnetOddsComparison(override val availableOdds: List<Odds<OddsOutcome>>,
                              override val bestOdds: List<Odds<OddsOutcome>>,
                              override val averageOdds: List<Odds<OddsOutcome>>): OddsComparison {
}
