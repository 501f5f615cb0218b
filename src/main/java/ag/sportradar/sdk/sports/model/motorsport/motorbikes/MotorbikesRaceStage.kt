package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage

interface MotorbikesRaceStage
    : MotorsportRaceStage<MotorbikesDriver, MotorbikesRaceStageDetails> {
    // Narrows the inherited competition so callers get a MotorbikesSeason without a cast.
    override val competition: MotorbikesSeason

    /**
     * The details of the [Circuit] where the motorbikes race took place.
     */
    val circuit: Circuit?
}
