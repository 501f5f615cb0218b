/*
 * Declares the bandy sport as a Kotlin object, so every reference shares one instance.
 */
package ag.sportradar.sdk.sports.model.bandy

object Bandy : BandySport()
