/*
 * Instantiates the staged match base for baseball, supplying team, details, coverage, status,
 * period status, stage and tournament types so the generic loading and status logic return
 * baseball models.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.baseball.BaseballDetailsCoverage
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballPeriodStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballStage
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTournament

/**
 * The environment and the nullable time provider are forwarded unchanged; this class adds no
 * members beyond the BaseballMatch type.
 */
open class FishnetBaseballMatch(
    loadableEnvironment: LoadableEnvironment,
    timeProvider: AccurateTimeProvider?,
) :
    FishnetStagedMatchImpl<BaseballTeam, BaseballMatchDetails, BaseballDetailsCoverage, BaseballMatchStatus, BaseballPeriodStatus, BaseballStage, BaseballTournament>(
            loadableEnvironment,
            timeProvider,
        ),
    BaseballMatch
