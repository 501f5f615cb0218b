package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.badminton.BadmintonDetailsCoverage
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchStatus
import ag.sportradar.sdk.sports.model.badminton.BadmintonStage
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournament

/**
 * Fishnet-backed implementation of [BadmintonMatch].
 *
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 * @param timeProvider An [AccurateTimeProvider] implementation used for precise timing of objects within the app.
 */
open class FishnetBadmintonMatch(
    environment: LoadableEnvironment,
    timeProvider: AccurateTimeProvider?,
) : FishnetStagedMatchImpl<
        BadmintonTeam,
        BadmintonMatchDetails,
        BadmintonDetailsCoverage,
        BadmintonMatchStatus,
        PeriodStatus,
        BadmintonStage,
        BadmintonTournament
>(environment, timeProvider), BadmintonMatch
