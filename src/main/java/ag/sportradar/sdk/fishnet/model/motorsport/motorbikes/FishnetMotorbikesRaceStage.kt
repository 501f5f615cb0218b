/*
 * Motorbike form of the shared motorsport race stage, which pins the generic base to motorbike
 * riders, stage details and seasons and adds a circuit.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.Circuit
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStage
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSeason

/**
 * The environment and the time provider go straight to the base class; the provider may be null,
 * and this class does nothing more with either.
 */
class FishnetMotorbikesRaceStage(environment: LoadableEnvironment, provider: AccurateTimeProvider?) :
    FishnetMotorsportRaceStage<MotorbikesDriver, MotorbikesRaceStageDetails, MotorbikesSeason>(environment, provider),
    MotorbikesRaceStage {
    /**
     * Only this subclass adds the circuit; it stays null until assigned.
     */
    override var circuit: Circuit? = null
}
