/*
 * Binds the generic staged-match base to ice hockey types, so the team, details, coverage, status,
 * stage and tournament values are typed for ice hockey. The class body is empty, so all behavior
 * is inherited.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyDetailsCoverage
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatus
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyStage
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournament

/**
 * Open, so subclasses can extend it. IceHockeyMatchStatus fills both status type parameters, and
 * the environment and nullable time provider go straight to the base.
 */
open class FishnetIceHockeyMatch(
    environment: LoadableEnvironment,
    accurateTimeProvider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<
        IceHockeyTeam,
        IceHockeyMatchDetails,
        IceHockeyDetailsCoverage,
        IceHockeyMatchStatus,
        IceHockeyMatchStatus,
        IceHockeyStage,
        IceHockeyTournament
        >(environment, accurateTimeProvider), IceHockeyMatch
