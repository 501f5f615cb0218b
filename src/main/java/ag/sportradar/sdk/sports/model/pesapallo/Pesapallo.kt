/*
 * The single shared pesapallo sport instance, as a Kotlin object.
 */
package ag.sportradar.sdk.sports.model.pesapallo

object Pesapallo : PesapalloSport()
