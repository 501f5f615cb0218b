/*
 * Declares the snooker match type by binding the shared staged-match base to snooker teams,
 * details, coverage, stage and tournament types.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.snooker.SnookerDetailsCoverage
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchStatus
import ag.sportradar.sdk.sports.model.snooker.SnookerStage
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.snooker.SnookerTournament

/**
 * SnookerMatchStatus fills both status type slots. The environment and the optional time provider
 * pass straight to the base.
 */
open class FishnetSnookerMatch(environment: LoadableEnvironment, provider: AccurateTimeProvider?) :
    FishnetStagedMatchImpl<SnookerTeam, SnookerMatchDetails,
            SnookerDetailsCoverage, SnookerMatchStatus, SnookerMatchStatus, SnookerStage, SnookerTournament>(
        environment,
        provider
    ), SnookerMatch
