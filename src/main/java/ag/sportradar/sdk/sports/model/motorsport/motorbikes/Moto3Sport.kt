package ag.sportradar.sdk.sports.model.motorsport.motorbikes

/**
 * Object representing the sport of Moto3 racing.
 */
open class Moto3Sport(
        id: Long = -1,
        name: String = "Moto3"
) : MotorbikesSport(id, name)
