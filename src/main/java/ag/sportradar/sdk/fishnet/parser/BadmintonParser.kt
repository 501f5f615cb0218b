/*
 * Adapts the shared MatchParser base to badminton by naming the match, status and coverage classes
 * to construct. Unlike several other sports here, score periods use the generic PeriodStatus type.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonMatch
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonMatchStatus
import ag.sportradar.sdk.sports.model.badminton.BadmintonDetailsCoverage
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchStatus
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam

import com.google.gson.JsonObject

internal object BadmintonParser : MatchParser<BadmintonTeam, BadmintonDetailsCoverage, BadmintonMatchStatus, TeamIntScoreWithPeriods<BadmintonTeam, PeriodStatus>, BadmintonMatch>() {

    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetBadmintonMatch(environment, timeProvider)

    /**
     * Wraps the status type, timestamp and display name unchanged into a
     * FishnetBadmintonMatchStatus; no mapping or validation happens here.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetBadmintonMatchStatus(type, timestamp, name)

    /**
     * Returns a new coverage object with default values on each call; the JSON is not consulted,
     * whether it is null or not.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetBadmintonDetailsCoverage {
        return FishnetBadmintonDetailsCoverage()
    }
}
