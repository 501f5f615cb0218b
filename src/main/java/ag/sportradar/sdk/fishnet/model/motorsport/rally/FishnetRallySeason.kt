/*
 * Rally season model with plain settable fields that extends OneTimeLoadableModel, typed to
 * RallySeasonDetails and DetailsParams, and supplies that base with the environment taken from its
 * constructor.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySeason
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySeasonDetails
import java.util.Calendar

class FishnetRallySeason(
    override val environment: LoadableEnvironment
) : OneTimeLoadableModel<RallySeasonDetails, DetailsParams<RallySeasonDetails>>(), RallySeason {
    override var endDate: Calendar? = null
    override var isActive: Boolean = false
    override var parent: Competition? = null
    /**
     * Must be assigned before it is read, or the read throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var startDate: Calendar? = null
    override var status: MotorsportSeasonStatus? = null
    override var winner: RallyDriver? = null
    override var id: Long = -1
    override var name: String = ""

    /**
     * Returns the name, which is an empty string until it is set.
     */
    override fun toString(): String = name
}
