/*
 * Loads the seasons of one Pesapallo tournament by submitting a unique tournament seasons request,
 * built from the tournament id and sport, to the environment's executor and waiting for it.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.GenericRequest
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentSeasonsRequest
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament

internal class SeasonsForTournamentRequest(
    private val loader: FishnetDataSource.FishnetPesapalloDataLoader,
    private val tournament: PesapalloTournament
) : GenericRequest<List<PesapalloSeason>> {

    override fun call(): GenericResponse<List<PesapalloSeason>> {
        val loadTournamentResponse = loader.environment
                .executor
                .submit(FishnetUniqueTournamentSeasonsRequest(
                        tournament.id, tournament.sport, loader.config, loader.environment)
                )
                .get()

        // A value that is not a List becomes an empty list rather than null, and a missing expiry
        // becomes 0.
        return GenericResponse(
                loadTournamentResponse.value as? List<PesapalloSeason> ?: emptyList(),
                loadTournamentResponse.expiryTimestamp ?: 0L
        )
    }

}
