/*
 * The single shared motorbikes sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

object Motorbikes : MotorbikesSport()
