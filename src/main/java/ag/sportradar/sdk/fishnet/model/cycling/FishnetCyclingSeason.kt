/*
 * Holds a cycling season as a mutable model whose fields start at placeholder values (id -1, empty
 * name, null dates, parent and status) and are filled in after construction. Its details are
 * loaded once through the one-time loadable base, and it prints as its name.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.cycling.CyclingSeason
import ag.sportradar.sdk.sports.model.cycling.CyclingSeasonDetails
import ag.sportradar.sdk.sports.model.cycling.CyclingSeasonStatus

import java.util.Calendar

internal class FishnetCyclingSeason(override val environment: LoadableEnvironment) :
    OneTimeLoadableModel<CyclingSeasonDetails, DetailsParams<CyclingSeasonDetails>>(), CyclingSeason {
    override var id = -1L
    override var name = ""
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var isActive = false
    override var parent: Competition? = null
    override var status: CyclingSeasonStatus? = null
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>

    override fun toString() = name
}
