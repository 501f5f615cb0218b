/*
 * Loads the last tournaments of a tennis team and regroups them by season. The feed holds a
 * tournaments object keyed by tournament id and a seasons object mapping each season id to an
 * array of tournament ids. The first is parsed into an id-to-tournament map, and the second is
 * then resolved against that map.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.toMap
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisLastTournamentsRequest
import ag.sportradar.sdk.sports.model.tennis.TennisLastTournamentsResponse
import ag.sportradar.sdk.sports.model.tennis.TennisTournament

internal class FishnetTennisLastTournamentsRequest(
    val teamId: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    internal val environment: LoadableEnvironment
) : FishnetRequest<TennisLastTournamentsResponse>(config, resolver), TennisLastTournamentsRequest {

    /**
     * Without a data object the response holds an empty map.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): TennisLastTournamentsResponse {
        val data = structure?.dataObj
            ?: return TennisLastTournamentsResponse(emptyMap())

        val tournamentData = data.getAsJsonObject("tournaments")
        val tournaments = tournamentData?.toMap  { key, obj ->
            val id = key.toLong()

            id as Long to CompetitionParser.mapToTournament(
                obj, FishnetSportParser.ensureProperId(Tennis), category = null,
                modelResolver, environment
            ) as TennisTournament
        }

        // Each season lists tournament ids that refer to the tournaments parsed above
        val seasonData = data.getAsJsonObject("seasons")
        val seasons = seasonData?.entrySet()?.map {
            val id = it.key.toLong()

            val tournamentIds = it.value.asJsonArray.map {
                it.asLong
            }

            // Ids with no parsed tournament are dropped, and when the tournaments object is absent
            // every season gets an empty list. For example, season 55 listing ids 1 and 2, with
            // only tournament 1 parsed, maps to a list holding tournament 1.
            id to (tournamentIds.mapNotNull { tournaments?.get(it) })
        }?.toMap()

        return TennisLastTournamentsResponse(seasons ?: emptyMap())
    }

    override fun getUrlPath() = "tennis_team_lasttournaments/$teamId"
}
