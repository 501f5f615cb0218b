/*
 * Motorbike season model that holds plain season fields and inherits one-time loading of season
 * details. The details type and its DetailsParams are passed to OneTimeLoadableModel as type
 * arguments, and the environment given to the constructor is exposed as the overridden environment
 * property. All other fields are mutable and start as -1, empty, false or null.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.OneTimeLoadableModel
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSeason
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSeasonDetails
import java.util.Calendar

/**
 * The environment is both a constructor argument and the overridden interface property, so it is
 * fixed once the object is created.
 */
class FishnetMotorbikesSeason(override val environment: LoadableEnvironment) :
    OneTimeLoadableModel<MotorbikesSeasonDetails, DetailsParams<MotorbikesSeasonDetails>>(),
    MotorbikesSeason {

    override var id: Long = -1
    override var name: String = ""
    /**
     * Defaults to false and is set separately from status; the class does not derive one from the
     * other.
     */
    override var isActive: Boolean = false
    override var status: MotorsportSeasonStatus? = null
    /**
     * Like endDate below, this stays null until assigned, and the class does not check that the
     * start comes before the end.
     */
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var winner: MotorbikesDriver? = null
    override var parent: Competition? = null

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>

    /**
     * Returns an empty string until name has been set.
     */
    override fun toString() = name
}
