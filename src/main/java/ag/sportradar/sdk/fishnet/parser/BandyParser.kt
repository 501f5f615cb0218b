/*
 * Adapts the shared MatchParser base to bandy, with halftime-based score periods. Unlike the
 * parsers that ignore the coverage JSON, this one reads the ball-spotting flag into the coverage
 * it returns.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetBandyDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetBandyMatch
import ag.sportradar.sdk.fishnet.model.FishnetBandyMatchStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.bandy.BandyDetailsCoverage
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyMatchStatus
import ag.sportradar.sdk.sports.model.bandy.BandyTeam

import com.google.gson.JsonObject

internal object BandyParser : MatchParser<BandyTeam, BandyDetailsCoverage, BandyMatchStatus, TeamIntScoreWithPeriods<BandyTeam, HalftimeBasedPeriodStatus>, BandyMatch>() {

    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetBandyMatch(environment, timeProvider)

    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetBandyMatchStatus(type, timestamp, name)

    /**
     * Builds a new FishnetBandyDetailsCoverage on each call. With a null JSON object the apply
     * block is skipped and hasBallCoordinate keeps its default; otherwise the flag is set from the
     * "ballspotting" entry through optBool. Inside apply, this and jsonObject are the same object,
     * so the explicit receiver changes nothing.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetBandyDetailsCoverage {
        return FishnetBandyDetailsCoverage().also { cov ->
            jsonObject?.apply {
                cov.hasBallCoordinate = jsonObject.optBool("ballspotting")
            }
        }
    }
}
