/*
 * The single shared instance of the volleyball sport.
 */
package ag.sportradar.sdk.sports.model.volleyball

object Volleyball : VolleyballSport()
