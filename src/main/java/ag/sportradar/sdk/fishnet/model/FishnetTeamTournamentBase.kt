/*
 * Base for team tournaments whose details load once through OneTimeLoadableModel with the given
 * environment. The mutable fields are filled after construction: sport and name are lateinit, so
 * reading them before assignment throws UninitializedPropertyAccessException, while the numeric
 * ids start at -1 until set. Equality and hashing rest on id alone.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.subscribable.NotificationTag
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamTournament
import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

abstract class FishnetTeamTournamentBase<T : Match<*, *, *, *, *>, C : Team<*>, D : TeamTournamentDetails<T, C, *>>(
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<D, DetailsParams<D>>(), TeamTournament<T, C, D>, FishnetTournament {

    override lateinit var sport: Sport<*, *, *, *, *>

    override lateinit var name: String

    override var id: Long = -1L

    override var uniqueTournamentId: Long = -1L

    override var country: Country? = null

    override var parent: Competition? = null

    override var activeSeasonId: Long = -1L

    override var realCategoryId: Long = -1L

    override val tag: NotificationTag = NotificationTag.Tournament

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so instances of two different subclasses never
        // compare equal even with the same id, while two instances whose id is still -1 do.
        if (javaClass != other?.javaClass) return false
        other as FishnetTeamTournamentBase<*, *, *>
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Adds the parent's own text when a parent is set; like any read of name, this throws if name
     * was never assigned.
     */
    override fun toString(): String =  if (parent != null) {
        "$name, $parent"
    } else name
}
