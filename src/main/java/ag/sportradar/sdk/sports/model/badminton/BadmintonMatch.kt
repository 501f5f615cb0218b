/*
 * Binds the generic staged match to badminton types for team, details, coverage, status, stage and
 * tournament, while period status stays the shared PeriodStatus.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface BadmintonMatch :
    StagedMatch<
        BadmintonTeam,
        BadmintonMatchDetails,
        BadmintonDetailsCoverage,
        BadmintonMatchStatus,
        PeriodStatus,
        BadmintonStage,
        BadmintonTournament,
    >
