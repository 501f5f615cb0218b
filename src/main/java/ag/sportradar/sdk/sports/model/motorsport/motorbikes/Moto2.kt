/*
 * The single shared Moto2 sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

object Moto2 : Moto2Sport()
