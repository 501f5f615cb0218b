package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CupRound
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import java.util.Calendar

/**
 * [CupRound] implementation for Fishnet.
 * @property id Unique identifier for this Cup Round.
 * @property name Name of this Cup Round.
 * @property shortName Short name of this Cup Round.
 * @property startDate Starting date of the whole Cup Round, if available.
 * @property endDate Ending date of the whole Cup Round, if available.
 * @property blocks List of all Cup Blocks for this Cup Round.
 * @property parentCupRound Parent Cup Round for this Cup Round.
 * @property childCupRound Children cup round for this cup round.
 */
internal class FishnetCupRound<C, T>(
    override val id: Long,
    override val name: String,
    override val shortName: String,
    override var blocks: List<FishnetCupBlock<C, T>>
) : CupRound<C, T> where C : Match<*, *, *, *, *>, T : Team<*> {

    /**
     * Dates and round links start null and are assigned after construction. Parent and child links
     * are separate fields, so each side must be set on its own.
     */
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var parentCupRound: CupRound<C, T>? = null
    override var childCupRound: CupRound<C, T>? = null
}
