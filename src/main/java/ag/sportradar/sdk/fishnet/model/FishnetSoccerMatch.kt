/*
 * Declares the soccer match type by binding the staged-match base to soccer teams, details,
 * coverage, stage and tournament types.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus
import ag.sportradar.sdk.sports.model.soccer.SoccerDetailsCoverage
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerStage
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTournament

/**
 * The two status type slots take separate types, HalftimeBasedStatus and
 * HalftimeBasedPeriodStatus. The environment and the optional time provider go straight to the
 * base.
 */
open class FishnetSoccerMatch(environment: LoadableEnvironment, provider: AccurateTimeProvider?) :
    FishnetStagedMatchImpl<SoccerTeam, SoccerMatchDetails,
            SoccerDetailsCoverage, HalftimeBasedStatus, HalftimeBasedPeriodStatus, SoccerStage, SoccerTournament>(
        environment,
        provider
    ), SoccerMatch
