/*
 * Holds a Formula One season as mutable fields that are filled in after construction, and loads
 * its details once through OneTimeLoadableModel using the given environment.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSeason
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSeasonDetails

import java.util.Calendar

internal class FishnetFormulaOneSeason(override val environment: LoadableEnvironment) :
    OneTimeLoadableModel<FormulaOneSeasonDetails, DetailsParams<FormulaOneSeasonDetails>>(),
    FormulaOneSeason {
    /**
     * Id -1 and an empty name stand until the fields are populated.
     */
    override var id: Long = -1
    override var name: String = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var status: MotorsportSeasonStatus? = null
    override var isActive: Boolean = false
    override var winner: FormulaOneDriver? = null
    override var parent: Competition? = null

    /**
     * Returns only the name, so it is blank until the name is set.
     */
    override fun toString(): String {
        return name
    }
}
