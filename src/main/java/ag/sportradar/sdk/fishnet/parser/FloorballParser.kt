/*
 * Adapts the shared MatchParser to floorball by overriding how a match, a match status and the
 * details coverage are created. The type arguments fix which team, coverage, status, score and
 * match types the parsed results use.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetFloorballDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetFloorballMatch
import ag.sportradar.sdk.fishnet.model.FishnetFloorballMatchStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.floorball.FloorballDetailsCoverage
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchStatus
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import com.google.gson.JsonObject

internal object FloorballParser :
    MatchParser<FloorballTeam, FloorballDetailsCoverage, FloorballMatchStatus, TeamIntScoreWithPeriods<FloorballTeam, out FloorballMatchStatus>, FloorballMatch>() {

    /**
     * Each call yields a new, empty floorball match tied to the given environment and time
     * provider.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) = FishnetFloorballMatch(environment = environment, timeProvider = timeProvider)

    /**
     * Wraps an already parsed status type, id and name in a floorball status.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) = FishnetFloorballMatchStatus(type, id, name)

    /**
     * A coverage object is returned even for null JSON, and then hasBallCoordinate keeps its
     * default.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetFloorballDetailsCoverage().apply {
        // The ballspotting flag decides whether ball coordinates are reported.
        json?.let { hasBallCoordinate = it.optBool("ballspotting") }
    }
}
