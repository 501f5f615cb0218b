/*
 * The single shared motorsport sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport

object Motorsport : MotorsportSport()
