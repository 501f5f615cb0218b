package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * This is generic sport in the case when 'is' extension functions for moto gp, superbike, moto2 and moto3
 * can be generalised.
 */
open class MotorbikesSport(
    id: Long = -1L,
    name: String = "Motorbikes"
) : Sport<MotorbikesRaceStage, TournamentStage, MotorbikesSeason, MotorbikesDriver, MotorbikesController>(id, name)
