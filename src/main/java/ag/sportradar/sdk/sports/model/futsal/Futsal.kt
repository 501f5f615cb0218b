/*
 * Declares Futsal as the single instance of the futsal sport.
 */
package ag.sportradar.sdk.sports.model.futsal

object Futsal : FutsalSport()
