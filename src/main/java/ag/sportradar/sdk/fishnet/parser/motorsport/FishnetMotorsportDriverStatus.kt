package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.EnumStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatusType

/**
 * A driver's race status (finished, retired, accident...) with the name the feed gives it.
 */
internal class FishnetMotorsportDriverStatus(
    private val type: MotorsportDriverStatusType,
    private val name: String
) : MotorsportDriverStatus, EnumStatus<MotorsportDriverStatusType> {

    override fun getType(): MotorsportDriverStatusType = type

    override fun getName(): String = name

    override fun toString() = name
}
