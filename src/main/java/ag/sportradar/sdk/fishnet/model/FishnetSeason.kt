/*
 * Base season model loaded once through OneTimeLoadableModel; subclasses fix the match and details
 * types. Identity and date fields are set after construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.model.teammodels.TeamSeasonDetails

import java.util.Calendar

abstract class FishnetSeason<C : Match<*, *, *, *, *>, D : TeamSeasonDetails<out C>>(
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<D, DetailsParams<D>>(), TeamSeason<C, D> {

    /**
     * -1 marks an id that has not been assigned.
     */
    override var id: Long = -1
    override lateinit var name: String
    override lateinit var sport: Sport<*, *, *, *, *>
    override var parent: Competition? = null

    override var isActive: Boolean = false
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null

    /**
     * name is lateinit, so calling toString before name is set throws
     * UninitializedPropertyAccessException.
     */
    override fun toString(): String = name
}
