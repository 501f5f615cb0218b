/*
 * The single shared NASCAR sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

object Nascar : NascarSport()
