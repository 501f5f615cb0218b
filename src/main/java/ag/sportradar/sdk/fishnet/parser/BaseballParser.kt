/*
 * Adapts the shared MatchParser base to baseball, fixing the team, coverage, status and match
 * types, with BaseballPeriodStatus for score periods.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetBaseballDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetBaseballMatch
import ag.sportradar.sdk.fishnet.model.FishnetBaseballMatchStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballDetailsCoverage
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballPeriodStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam

import com.google.gson.JsonObject

internal object BaseballParser : MatchParser<BaseballTeam, BaseballDetailsCoverage, BaseballMatchStatus, TeamIntScoreWithPeriods<BaseballTeam, BaseballPeriodStatus>, BaseballMatch>() {

    /**
     * Only the environment and the time provider go into the new FishnetBaseballMatch; nothing
     * else is set here.
     */
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetBaseballMatch(environment, timeProvider)

    /**
     * Passes type, timestamp and name straight into FishnetBaseballMatchStatus in the same order.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetBaseballMatchStatus(type, timestamp, name)

    /**
     * The JSON is not read, so every call, even with null, returns a fresh
     * FishnetBaseballDetailsCoverage with its defaults.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetBaseballDetailsCoverage {
        return FishnetBaseballDetailsCoverage()
    }
}
