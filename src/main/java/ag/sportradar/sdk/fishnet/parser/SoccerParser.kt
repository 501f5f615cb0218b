/*
 * Supplies the soccer hooks for MatchParser: halftime-based statuses, Fishnet soccer matches and a
 * coverage object that reads one flag from the JSON.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetHalftimeBasedStatus
import ag.sportradar.sdk.fishnet.model.FishnetSoccerDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetSoccerMatch
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus
import ag.sportradar.sdk.sports.model.soccer.SoccerDetailsCoverage
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam

import com.google.gson.JsonObject

/**
 * Scores use HalftimeBasedPeriodStatus for each period, while the match status itself is the
 * broader HalftimeBasedStatus.
 */
internal object SoccerParser :
    MatchParser<SoccerTeam, SoccerDetailsCoverage, HalftimeBasedStatus, TeamIntScoreWithPeriods<SoccerTeam, HalftimeBasedPeriodStatus>, SoccerMatch>() {

    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ) = FishnetHalftimeBasedStatus(type, id, name)

    override fun instantiateMatch(
        loadableEnvironment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetSoccerMatch(loadableEnvironment, timeProvider)

    override fun parseCoverage(json: JsonObject?): FishnetSoccerDetailsCoverage {
        return FishnetSoccerDetailsCoverage().apply {
            // A null coverage object leaves the coverage at its defaults instead of failing, so
            // callers may pass absent coverage.
            json?.let {
                // Maps the feed's "ballspotting" key onto hasBallCoordinate, and no other coverage
                // field is set here.
                hasBallCoordinate = it.optBool("ballspotting")
            }
        }
    }
}
