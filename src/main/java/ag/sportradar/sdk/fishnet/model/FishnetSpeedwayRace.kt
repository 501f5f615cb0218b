/*
 * Models a speedway race as a staged match. FishnetStagedMatchImpl provides the behaviour, typed
 * with speedway teams, race details, coverage, stages and tournament. The environment and an
 * optional AccurateTimeProvider pass through to it unchanged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDetailsCoverage
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceStatus
import ag.sportradar.sdk.sports.model.speedway.SpeedwayStage
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournament

/**
 * SpeedwayRaceStatus fills two of the type parameters, so both status slots of the base class
 * share one status type.
 */
internal open class FishnetSpeedwayRace(
        environment: LoadableEnvironment,
        provider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<SpeedwayTeam, SpeedwayRaceDetails, SpeedwayDetailsCoverage, SpeedwayRaceStatus, SpeedwayRaceStatus, SpeedwayStage, SpeedwayTournament>(environment, provider), SpeedwayRace
