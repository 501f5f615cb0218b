package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CupRound
import ag.sportradar.sdk.core.model.CupRoundSet
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import java.util.Calendar

/**
 * [CupRoundSet] implementation for Fishnet.
 * @property id Unique identifier for this Cup Round Set.
 * @property name Name of this Cup Round Set.
 * @property order Order of this Cup Round Set.
 * @property startDate Starting date of the whole Cup Round Set, if available.
 * @property endDate Ending date of the whole Cup Round Set, if available.
 * @property cupRounds All Cup Rounds contained in this Cup Round Set.
 */
internal class FishnetCupRoundSet<C, T>(
    override val id: Long,
    override val name: String,
    override val order: Int,
    rounds: Map<Int, FishnetCupRound<C, T>>
) : CupRoundSet<C, T>
        where C : Match<*, *, *, *, *>,
              T : Team<*> {

    /**
     * The Int keys are dropped, and the order is the map's iteration order rather than key order.
     * The list is copied once, so later changes to rounds are not seen.
     */
    override val cupRounds: List<CupRound<C, T>> = rounds.values.toList()
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
}
