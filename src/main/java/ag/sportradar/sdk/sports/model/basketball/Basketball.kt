/*
 * The single shared basketball sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.basketball

object Basketball : BasketballSport()
