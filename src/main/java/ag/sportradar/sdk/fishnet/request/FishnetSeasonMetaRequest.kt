/*
 * Fetches the season meta feed and returns the season's tournament, table and bracket ids as three
 * lists, each empty when the data object or its array is missing.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure

internal class FishnetSeasonMetaRequest(
    private val seasonId: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<SeasonMetaResponse>(config, resolver) {

    override fun getUrlPath(): String = "stats_season_meta/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonMetaResponse {
        val dataObj = structure?.dataObj
            ?: return SeasonMetaResponse(
                tournamentIds = emptyList(),
                tableIds = emptyList(),
                bracketIds = emptyList(),
            )

        // Each array is optional, so an absent key gives an empty list, and filterNotNull drops
        // elements whose asLong result is null.
        val tournamentsIds: List<Long> = dataObj.optJsonArray("tournamentids")
            ?.map { it.asLong() }
            ?.filterNotNull()
            ?: emptyList()

        val tableIds: List<Long> = dataObj.optJsonArray("tableids")
            ?.map { it.asLong() }
            ?.filterNotNull()
            ?: emptyList()

        // The feed key here is brackets, not bracketids, and its values become bracketIds in the
        // response.
        val brackets: List<Long> = dataObj.optJsonArray("brackets")
            ?.map { it.asLong() }
            ?.filterNotNull()
            ?: emptyList()

        return SeasonMetaResponse(
            tournamentIds = tournamentsIds,
            tableIds = tableIds,
            bracketIds = brackets,
        )
    }
}
