/*
 * Read-only odds comparison that unwraps three mutable holders once, at construction: all
 * bookmakers' odds become availableOdds, bookmaker odds become bestOdds, and a null list becomes
 * empty. Later changes to the holders are not seen.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.OddsOutcome

import kotlin.jvm.internal.Ref

class MatchDetailsOddsComparison(
        allBookmakersOdds: Ref.ObjectRef<List<Odds<OddsOutcome>>?>,
        bookmakerOdds: Ref.ObjectRef<List<Odds<OddsOutcome>>?>,
        averageOdds: Ref.ObjectRef<List<Odds<OddsOutcome>>?>
) : OddsComparison {

    override val availableOdds = (allBookmakersOdds.element) ?: emptyList()

    override val bestOdds = (bookmakerOdds.element) ?: emptyList()

    override val averageOdds = (averageOdds.element) ?: emptyList()
}
