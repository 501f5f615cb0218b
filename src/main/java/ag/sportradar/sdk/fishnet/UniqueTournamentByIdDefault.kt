/*
 * A supplier whose every call returns a null tournament.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetTournament

internal object UniqueTournamentByIdDefault : () -> FishnetTournament? {
    override fun invoke(): FishnetTournament? = null
}
