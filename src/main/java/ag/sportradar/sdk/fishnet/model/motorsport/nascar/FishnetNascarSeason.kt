/*
 * Represents a NASCAR season as a NascarSeason built on OneTimeLoadableModel, typed on
 * NascarSeasonDetails and its DetailsParams. The constructor's environment becomes the overridden
 * environment property. The remaining fields are plain mutable values set after construction, and
 * toString returns name.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSeason
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSeasonDetails
import java.util.Calendar

internal class FishnetNascarSeason constructor(
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<NascarSeasonDetails, DetailsParams<NascarSeasonDetails>>(),
    NascarSeason {

    /**
     * Reading sport before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var id: Long = -1
    override var name: String = ""
    override var status: MotorsportSeasonStatus? = null
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var parent: Competition? = null
    override var winner: NascarDriver? = null
    /**
     * isActive defaults to false and winner to null, so a new season reads as inactive and without
     * a winner until these are set.
     */
    override var isActive: Boolean = false

    override fun toString() = name
}
