/*
 * Adapts the shared MatchParser base to basketball by naming the match, status and coverage
 * classes to build. Score periods are typed by BasketballMatchStatus, and coverage is the one part
 * taken from the JSON.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetBasketballDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetBasketballMatch
import ag.sportradar.sdk.fishnet.model.FishnetBasketballStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.basketball.BasketballDetailsCoverage
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchStatus
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam

import com.google.gson.JsonObject

internal object BasketballParser : MatchParser<BasketballTeam, BasketballDetailsCoverage, BasketballMatchStatus, TeamIntScoreWithPeriods<BasketballTeam, BasketballMatchStatus>, BasketballMatch>() {

    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetBasketballMatch(environment, timeProvider)

    /**
     * Returns a FishnetBasketballStatus, whose name differs from the MatchStatus pattern used by
     * the other sport parsers.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetBasketballStatus(type, timestamp, name)

    /**
     * When the JSON object is null, the coverage keeps its default hasBallCoordinate; otherwise
     * the flag comes from the "ballspotting" key through optBool. The logic is the same as in the
     * bandy parser.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetBasketballDetailsCoverage {
        return FishnetBasketballDetailsCoverage().also { cov ->
            jsonObject?.apply {
                cov.hasBallCoordinate = jsonObject.optBool("ballspotting")
            }
        }
    }
}
