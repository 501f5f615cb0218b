/*
 * Loads the matches of one Pesapallo season through the Pesapallo data loader. It submits a season
 * stats fixtures request to the environment's executor and blocks until the result arrives. The
 * request gets the season id and sport, null as its third argument, and the loader's config, model
 * resolver and environment.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.GenericRequest
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.request.FishnetSeasonStatsFixturesRequest
import ag.sportradar.sdk.fishnet.request.SeasonFixturesResponse
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason

internal class SeasonMatchesRequest(
    private val loader: FishnetDataSource.FishnetPesapalloDataLoader,
    private val season: PesapalloSeason
) : GenericRequest<List<PesapalloMatch>> {

    override fun call(): GenericResponse<List<PesapalloMatch>> {
        val loadSeasonResponse = loader.environment
                .executor
                .submit(
                        FishnetSeasonStatsFixturesRequest(
                                season.id,
                                season.sport,
                                null,
                                loader.config,
                                loader.modelResolver,
                                loader.environment
                        )
                )
                .get()

        // The match list is null when there is no fixture or its matches are not a List; a missing
        // expiry becomes 0.
        return GenericResponse(
                loadSeasonResponse.fixture?.allMatches as? List<PesapalloMatch>,
                loadSeasonResponse.expiryTimestamp ?: 0L
        )
    }

}
