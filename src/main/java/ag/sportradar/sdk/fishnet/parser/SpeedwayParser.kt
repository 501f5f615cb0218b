/*
 * Plugs speedway into the generic MatchParser by supplying its status factory, race factory and
 * coverage builder, each returning the Fishnet speedway model type.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayRace
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayRaceStatus
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDetailsCoverage
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceStatus
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam

import com.google.gson.JsonObject

internal object SpeedwayParser :
    MatchParser<SpeedwayTeam, SpeedwayDetailsCoverage, SpeedwayRaceStatus, TeamIntScoreWithPeriods<SpeedwayTeam, SpeedwayRaceStatus>, SpeedwayRace>() {

    /**
     * Passes its arguments straight through to the speedway status model.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ) = FishnetSpeedwayRaceStatus(type, id, name)

    /**
     * Builds a FishnetSpeedwayRace here, because SpeedwayRace takes the match slot in the base
     * parser's type parameters.
     */
    override fun instantiateMatch(
        loadableEnvironment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetSpeedwayRace(loadableEnvironment, timeProvider)

    /**
     * The coverage JSON is not read, so each race gets a fresh default
     * FishnetSpeedwayDetailsCoverage.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetSpeedwayDetailsCoverage()
}
