/*
 * Requests a tennis ranking list for one gender and ranking type, capped by a limit, and turns the
 * feed's teams array into ranked team entries. The gender and type are translated into numeric
 * keys lazily, the first time getUrlPath needs them, and are joined with the limit into the path.
 * handleParsedModel then builds one FishnetTennisTeamRank per entry that carries a team object,
 * with the team mapped through TeamParser.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.tennis.FishnetTennisTeamRank
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asObjArray
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisRankingRequest
import ag.sportradar.sdk.sports.model.tennis.TennisRankingResponse
import ag.sportradar.sdk.sports.model.tennis.TennisRankingType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

internal class FishnetTennisRankingRequest(val gender: Gender, val type: TennisRankingType,
                                                    private val limit: Int,
                                                    config: FishnetConfiguration,
                                                    private val environment: LoadableEnvironment,
                                                    resolver: CrossRequestModelResolver?)
: FishnetRequest<TennisRankingResponse>(config, resolver), TennisRankingRequest {

    // Gender id used in the ranking feed path
    private val genderKey: Int by lazy {
        when (gender) {
            Gender.Male -> 0
            Gender.Female -> 1
        }
    }

    // Ranking type id used in the ranking feed path
    private val rankingKey: Int by lazy {
        // This when has no else branch, so any new TennisRankingType value must be given a key
        // here before the code compiles.
        when (type) {
            TennisRankingType.Singles -> 1
            TennisRankingType.Doubles -> 2
            TennisRankingType.SinglesRaceToLondon -> 4
            TennisRankingType.DoublesRaceToLondon -> 5
        }
    }

    /**
     * Returns true for every instance, whatever gender, type or limit it was built with.
     */
    override val isTimezoneIndependantRequest: Boolean
        get() = true

    override fun getUrlPath(): String {
        // For example, Female, Singles and a limit of 100 give tennis_ranking/1/1/100.
        return "tennis_ranking/" + genderKey + "/" + rankingKey + "/" + limit
    }

    override fun handleParsedModel(structure: GenericFeedStructure?): TennisRankingResponse {
        val data = structure?.dataObj
            ?: return TennisRankingResponse(null)

        // Entries without a team object are skipped rather than failing the whole list; if
        // asObjArray yields null, the response carries null instead of a list.
        val teams = data["teams"].asObjArray()?.mapNotNull {
            val team = it!!.optJsonObject("team") ?: return@mapNotNull null

            FishnetTennisTeamRank(
                ranking = it.optInt("ranking"),
                points = it.optInt("points"),
                team = TeamParser.mapToTeam(
                    team, FishnetSportParser.ensureProperId(Tennis),
                    environment, modelResolver, config
                ) as TennisTeam
            )
        }

        return TennisRankingResponse(teams)
    }
}
