/*
 * Adapts the shared MatchParser to futsal by overriding how a match, a match status and the
 * details coverage are created. Statuses use the generic halftime-based types rather than a
 * futsal-specific class.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetFutsalDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetFutsalMatch
import ag.sportradar.sdk.fishnet.model.FishnetHalftimeBasedStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus
import ag.sportradar.sdk.sports.model.futsal.FutsalDetailsCoverage
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import com.google.gson.JsonObject

internal object FutsalParser :
    MatchParser<FutsalTeam, FutsalDetailsCoverage, HalftimeBasedStatus, TeamIntScoreWithPeriods<FutsalTeam, out HalftimeBasedPeriodStatus>, FutsalMatch>() {

    /**
     * Each call yields a new, empty futsal match; this class takes its time provider through the
     * parameter named provider.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) = FishnetFutsalMatch(environment = environment, provider = timeProvider)

    /**
     * Wraps the parsed status type, id and name in a halftime-based status shared with other
     * halftime sports.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) = FishnetHalftimeBasedStatus(type, id, name)

    /**
     * Null JSON still yields a coverage object whose hasBallCoordinate keeps its default;
     * otherwise the ballspotting flag decides it.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetFutsalDetailsCoverage().apply {
        json?.let { hasBallCoordinate = it.optBool("ballspotting") }
    }
}
