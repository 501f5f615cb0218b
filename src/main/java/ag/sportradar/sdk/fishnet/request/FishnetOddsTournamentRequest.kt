/*
 * Requests the odds overview of a tournament and turns it into a map from match id to betting id.
 * handleParsedModel walks the data array through "realcategories", "tournaments" and "matches",
 * flattening each level into one list of pairs before building the map. A null structure or data
 * array leaves the response value null, not an empty map.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.request.GenericRequest
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure

internal class FishnetOddsTournamentRequest internal constructor(
    val tournamentId: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<GenericResponse<out Map<Long, Long>>>(
    config, resolver
),
    GenericRequest<Map<Long, Long>> {

    override fun getUrlPath(): String =
        "odds_tournament/$tournamentId"

    @Suppress("RemoveExplicitTypeArguments")
    override fun handleParsedModel(structure: GenericFeedStructure?): GenericResponse<Map<Long, Long>> =
        GenericResponse(
            value = structure?.dataArray?.mapNotNull {
                it.asJsonObject()?.optJsonObjArray("realcategories")?.mapNotNull { categories ->
                    categories.optJsonObjArray("tournaments")?.mapNotNull { tournaments ->
                        tournaments.optJsonObjArray("matches")?.mapNotNull { match ->
                            val matchId = match.optLong("_id", -1).takeIf { it != -1L }
                            // A match missing "_id" or "_brid" (read as the -1 default) gives null
                            // here and is skipped.
                            val bettingId = match.optLong("_brid", -1).takeIf { it != -1L }
                            if (matchId != null && bettingId != null) {
                                // toMap keeps the last pair when a match id appears more than
                                // once.
                                matchId to bettingId
                            } else {
                                null
                            }
                        }
                    }?.flatten()
                }?.flatten()
            }?.flatten()?.toMap()
        )
}
