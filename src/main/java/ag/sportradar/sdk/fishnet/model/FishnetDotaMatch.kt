/*
 * Binds the generic staged-match implementation to Dota types and exposes it as a DotaMatch. The
 * type arguments are DotaTeam contestants, DotaMatchDetails, plain DetailsCoverage, the shared
 * MatchStatus and PeriodStatus, DotaStage and DotaTournament.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaMatchDetails
import ag.sportradar.sdk.sports.model.dota.DotaStage
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.dota.DotaTournament

/**
 * The class is open so it can be subclassed. The time provider may be null and is passed to the
 * superclass with the environment.
 */
internal open class FishnetDotaMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider?) :
    FishnetStagedMatchImpl<DotaTeam, DotaMatchDetails, DetailsCoverage, MatchStatus, PeriodStatus, DotaStage, DotaTournament>(
        environment,
        timeProvider
    ), DotaMatch
