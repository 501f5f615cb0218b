/*
 * Binds the generic staged-match model to futsal teams, details, coverage, stages and tournaments,
 * with halftime-based match and period statuses.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus

interface FutsalMatch : StagedMatch<
    FutsalTeam,
    FutsalMatchDetails,
    FutsalDetailsCoverage,
    HalftimeBasedStatus,
    HalftimeBasedPeriodStatus,
    FutsalStage,
    FutsalTournament>
