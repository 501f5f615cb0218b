/*
 * Motorbikes sport variant whose defaults are id -1 and name Superbike.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

open class SuperbikeSport(
    id: Long = -1L,
    name: String = "Superbike"
) : MotorbikesSport(id, name)
