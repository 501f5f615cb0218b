/*
 * Fills in the rugby-specific hooks of the generic MatchParser. It fixes that parser's type
 * parameters to RugbyTeam, DetailsCoverage, HalftimeBasedStatus, integer scores with
 * halftime-based periods, and RugbyMatch.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetHalftimeBasedStatus
import ag.sportradar.sdk.fishnet.model.FishnetRugbyMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam

import com.google.gson.JsonObject

internal object RugbyParser :
    MatchParser<RugbyTeam, DetailsCoverage, HalftimeBasedStatus, TeamIntScoreWithPeriods<RugbyTeam, out HalftimeBasedPeriodStatus>, RugbyMatch>() {

    /**
     * Ignores obj and returns a new FishnetGenericCoverage on every call, so the coverage never
     * depends on the feed data, even when obj is null.
     */
    override fun parseCoverage(obj: JsonObject?): DetailsCoverage = FishnetGenericCoverage()

    /**
     * Returns the concrete FishnetRugbyMatch type, which is narrower than the declared hook type,
     * built only from the environment and the time provider.
     */
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ): FishnetRugbyMatch {
        return FishnetRugbyMatch(environment, timeProvider)
    }

    /**
     * Passes type, id and name unchanged into a FishnetHalftimeBasedStatus.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ): HalftimeBasedStatus {
        return FishnetHalftimeBasedStatus(type, id, name)
    }
}
