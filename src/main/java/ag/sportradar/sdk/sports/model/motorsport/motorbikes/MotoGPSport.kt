package ag.sportradar.sdk.sports.model.motorsport.motorbikes

/**
 * Object representing the sport of MotoGP racing.
 */
open class MotoGPSport(
        id: Long = -1,
        name: String = "MotoGP"
) : MotorbikesSport(id, name)
