package ag.sportradar.sdk.sports.model.motorsport.motorbikes

/**
 * Object representing the sport of Moto2 racing.
 */
open class Moto2Sport(
        id: Long = -1,
        name: String = "Moto2"
) : MotorbikesSport(id, name)
