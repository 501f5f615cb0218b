/*
 * The single shared Moto3 sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

object Moto3 : Moto3Sport()
