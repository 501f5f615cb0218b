/*
 * The single shared MotoGP sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

object MotoGP : MotoGPSport()
