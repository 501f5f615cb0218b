/*
 * Lists the Pesapallo tournaments of the loader's finlandCategory. The data source builds the
 * loading task for that category and sport, the task runs on the environment's executor, and
 * call() blocks until it completes.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.CompetitionsRequest
import ag.sportradar.sdk.core.response.CompetitionsResponse
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament

internal class TournamentsRequest(
    private val loader: FishnetDataSource.FishnetPesapalloDataLoader
) : CompetitionsRequest<PesapalloTournament> {

    override fun call(): CompetitionsResponse<PesapalloTournament> =
            loader.environment
                    .executor
                    .submit(
                            loader.dataSource.loadTournamentsForCategory(
                                    loader.finlandCategory,
                                    Pesapallo
                            )
                    )
                    .get()
                    .let {
                        // The competitions are cast to a list of PesapalloTournament for the
                        // response, and a missing expiry becomes 0.
                        CompetitionsResponse(
                                it.competitions as List<PesapalloTournament>,
                                it.expiryTimestamp ?: 0L
                        )
                    }

}
