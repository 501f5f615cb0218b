/*
 * Declares the Counter-Strike sport as a Kotlin object, so every reference shares one instance.
 */
package ag.sportradar.sdk.sports.model.counterstrike

object CounterStrike : CounterStrikeSport()
