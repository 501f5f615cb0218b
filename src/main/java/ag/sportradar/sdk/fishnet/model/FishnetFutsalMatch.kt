/*
 * Futsal match that takes all staged-match behaviour from the generic base and fixes its type
 * parameters to futsal teams, details, coverage, stage and tournament. It uses the halftime-based
 * status for both the match and the period.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus
import ag.sportradar.sdk.sports.model.futsal.FutsalDetailsCoverage
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalStage
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.futsal.FutsalTournament

/**
 * The time provider is nullable and is handed to the base exactly as received, together with the
 * environment.
 */
open class FishnetFutsalMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?,
) : FishnetStagedMatchImpl<FutsalTeam, FutsalMatchDetails, FutsalDetailsCoverage, HalftimeBasedStatus,
        HalftimeBasedPeriodStatus, FutsalStage, FutsalTournament>(environment, provider), FutsalMatch
