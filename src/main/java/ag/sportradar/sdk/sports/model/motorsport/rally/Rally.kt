/*
 * The single shared rally sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

object Rally : RallySport()
