/*
 * Adapts the shared MatchParser to ice hockey by overriding how a match, a match status and the
 * details coverage are created. The ice hockey status type serves both the match status and the
 * score's period status.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyMatch
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyMatchStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyDetailsCoverage
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatus
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import com.google.gson.JsonObject

internal object IceHockeyParser :
    MatchParser<IceHockeyTeam, IceHockeyDetailsCoverage, IceHockeyMatchStatus, TeamIntScoreWithPeriods<IceHockeyTeam, out IceHockeyMatchStatus>, IceHockeyMatch>() {

    /**
     * Each call yields a new, empty ice hockey match; this class names its time parameter
     * accurateTimeProvider.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) = FishnetIceHockeyMatch(environment = environment, accurateTimeProvider = timeProvider)

    /**
     * Wraps the parsed status type, id and name in an ice hockey status.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) = FishnetIceHockeyMatchStatus(type, id, name)

    /**
     * Null JSON still yields a coverage object whose hasBallCoordinate keeps its default;
     * otherwise the ballspotting flag decides it.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetIceHockeyDetailsCoverage().apply {
        json?.let { hasBallCoordinate = it.optBool("ballspotting") }
    }
}
