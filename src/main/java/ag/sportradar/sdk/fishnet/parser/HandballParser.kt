/*
 * Adapts the shared MatchParser to handball by overriding how a match, a match status and the
 * details coverage are created. Period scores use the halftime-based period status, while
 * whole-match statuses use the handball-specific type.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetHandballDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetHandballMatch
import ag.sportradar.sdk.fishnet.model.FishnetHandballMatchStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.handball.HandballDetailsCoverage
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballMatchStatus
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import com.google.gson.JsonObject

internal object HandballParser :
    MatchParser<HandballTeam, HandballDetailsCoverage, HandballMatchStatus, TeamIntScoreWithPeriods<HandballTeam, out HalftimeBasedPeriodStatus>, HandballMatch>() {

    /**
     * Each call yields a new, empty handball match, with the time provider passed as provider.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) = FishnetHandballMatch(environment = environment, provider = timeProvider)

    /**
     * Wraps the parsed status type, id and name in a handball status.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) = FishnetHandballMatchStatus(type, id, name)

    /**
     * The JSON is ignored here, so ballspotting is never read and every call returns a fresh
     * default coverage.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetHandballDetailsCoverage()
}
