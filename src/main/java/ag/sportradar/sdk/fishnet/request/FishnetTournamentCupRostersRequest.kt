/*
 * Turns a tournament_cuprosters feed into a TournamentCupRostersResponse holding a map built from
 * the cuprosters array of the data object. When there is no data object or no cuprosters array,
 * the response holds null instead of a map.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure

/**
 * Tournament cup rosters request object for Fishnet API
 */
internal open class FishnetTournamentCupRostersRequest(
    val tournamentId: Long,
    config: FishnetConfiguration
) : FishnetRequest<TournamentCupRostersResponse>(config) {

    override fun handleParsedModel(structure: GenericFeedStructure?): TournamentCupRostersResponse {
        return structure?.dataObj?.let { dataObj ->
            TournamentCupRostersResponse(
                dataObj.optJsonObjArray("cuprosters")?.let { cupRosters ->
                    cupRosters.mapNotNull { cuproster ->
                        val teamId = cuproster.get("_id")?.asLong()
                        val cupRostersId = cuproster.optLong("seasonid")
                        // Entries without an _id are dropped. The seasonid value becomes the map
                        // key and the _id becomes the value, so when two entries share a seasonid,
                        // toMap keeps the team id of the later one.
                        if (teamId != null) Pair(cupRostersId, teamId) else null
                    }.toMap()
                }
            )
        } ?: TournamentCupRostersResponse(null)
    }

    override fun getUrlPath(): String = "tournament_cuprosters/${tournamentId}"

}
