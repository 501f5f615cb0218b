package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament

/**
 * Mutable tournament contract. Name and sport must never be null, while parent may be null.
 */
interface FishnetTournament : Tournament {
    val name: String

    val parent: Competition?

    val realCategoryId: Long

    override val sport: Sport<*, *, *, *, *>

    val uniqueTournamentId: Long

    fun setName(name: String)

    fun setParent(parent: Competition)

    fun setRealCategoryId(realCategoryId: Long)

    /**
     * The wildcards accept a Sport with any type arguments.
     */
    fun setSport(sport: Sport<*, *, *, *, *>)

    fun setUniqueTournamentId(uniqueTournamentId: Long)
}
