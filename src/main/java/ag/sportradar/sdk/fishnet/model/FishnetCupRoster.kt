package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CupRoster
import ag.sportradar.sdk.core.model.CupRound
import ag.sportradar.sdk.core.model.CupRoundSet
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * [CupRoster] implementation for Fishnet.
 * @property id Unique identifier for this Cup Roster.
 * @property name Name of this Cup Roster.
 * @property cupRoundSets Cup Round Sets contained in this Cup Roster.
 * @property active Is this roster properly set up and active.
 */
internal class FishnetCupRoster<C, T>(
    override val id: Long,
    val _sid: Long,
    val _tid: Long,
    override val active: Boolean,
    override val name: String,
    roundSets: Map<Long, FishnetCupRoundSet<C, T>>,
    override val teams: List<T>
) : CupRoster<C, T> where C : Match<*, *, *, *, *>, T : Team<*> {

    /**
     * Copied once at construction, with the keys dropped and the map's iteration order kept, so
     * later changes to roundSets are not seen here.
     */
    override val cupRoundSets: List<CupRoundSet<C, T>> = roundSets.values.toList()
    /**
     * Built on first access and then cached, so rounds added to a set's list afterwards never
     * appear.
     */
    override val cupRounds: List<CupRound<C, T>> by lazy {
        val list = arrayListOf<CupRound<C, T>>()
        cupRoundSets.forEach { set -> list.addAll(set.cupRounds) }
        // Sorting is skipped for zero or one round. Example: sets holding rounds [5, 2] and [3]
        // give [2, 3, 5].
        if (list.size > 1) {
            list.sortBy { it.id }
        }
        list
    }
}
