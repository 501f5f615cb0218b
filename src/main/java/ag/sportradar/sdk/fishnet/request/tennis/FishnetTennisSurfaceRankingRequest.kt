/*
 * Fetches a surface ranking of tennis players and turns it into a `TennisSurfaceRankingResponse`.
 * The request path is built from gender, ground type and limit. Each entry of the feed's "players"
 * array is parsed into a `TennisTeam` and its "groundstats" object. Each pair becomes one
 * `FishnetTennisTeamSurfaceRank`, and players whose ground id has no known `TennisGround` are
 * dropped.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.tennis.FishnetTennisTeamSurfaceRank
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.parser.TennisGroundParser
import ag.sportradar.sdk.fishnet.parser.TennisGroundStatisticsParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTeamSurfaceRank

import com.google.gson.JsonObject

internal open class FishnetTennisSurfaceRankingRequest(
    val gender: Gender,
    val groundType: TennisGround,
    val limit: Int,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<TennisSurfaceRankingResponse>(config, resolver) {
    override val isTimezoneIndependantRequest: Boolean = true

    override fun handleParsedModel(structure: GenericFeedStructure?): TennisSurfaceRankingResponse {
        // A null structure, a null data object or a missing "players" array all end in an empty
        // list rather than an error, and `mapNotNull` removes players for which `parseGroundStats`
        // returned null.
        val ranks = structure?.dataObj?.let { dataObject ->
            dataObject.getAsJsonArray("players")?.mapNotNull {
                val playerObject = it.asJsonObject
                // The parsed team is hard-cast to `TennisTeam`, so any other team type returned
                // here throws `ClassCastException` and fails the whole response.
                val team = TeamParser.mapToTeam(
                    obj = playerObject,
                    environment = environment,
                    sport = FishnetSportParser.ensureProperId(Tennis),
                    resolver = modelResolver,
                    config = config
                ) as TennisTeam
                val stats = playerObject.getAsJsonObject("groundstats")

                parseGroundStats(stats, team)
            }
        } ?: emptyList()

        return TennisSurfaceRankingResponse(ranks)
    }

    private fun parseGroundStats(statsObject: JsonObject, team: TennisTeam): TennisTeamSurfaceRank? {
        // The ground id is read as a Long and resolved through `TennisGroundParser`; an
        // unrecognised id returns null, so that player is skipped rather than failing the list.
        val groundIdNumber = statsObject.get("groundid").asLong

        val ground = TennisGroundParser.getType(groundIdNumber) ?: return null

        return FishnetTennisTeamSurfaceRank(
            ranking = statsObject.get("ranking").asInt,
            team = team,
            ground = ground,
            groundStatistics = TennisGroundStatisticsParser.parseGroundStats(statsObject)
        )
    }

    /**
     * Any gender other than `Male` maps to 1, so a non-male request for a ground with id 3 and
     * limit 10 gives "tennis_surfaceranking/1/3/10".
     */
    override fun getUrlPath(): String =
        "tennis_surfaceranking/${if (gender == Gender.Male) 0 else 1}/${TennisGroundParser.getId(groundType)}/$limit"
}
