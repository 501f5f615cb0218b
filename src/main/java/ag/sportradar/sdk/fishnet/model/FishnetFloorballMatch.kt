/*
 * Binds the generic staged-match implementation to floorball types. FloorballMatchStatus fills
 * both the match-status and the period-status slots, so the same status type serves the match and
 * its current period.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.floorball.FloorballDetailsCoverage
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchStatus
import ag.sportradar.sdk.sports.model.floorball.FloorballStage
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTournament

/**
 * The class is open so it can be subclassed. The environment and a possibly null time provider go
 * straight to the superclass.
 */
internal open class FishnetFloorballMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider?) :
    FishnetStagedMatchImpl<FloorballTeam, FloorballMatchDetails, FloorballDetailsCoverage, FloorballMatchStatus, FloorballMatchStatus, FloorballStage, FloorballTournament>(
        environment,
        timeProvider
    ), FloorballMatch
