/*
 * Fixes every type parameter of the staged-match contract to a handball type, except period
 * status, which reuses the shared halftime-based type.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus

interface HandballMatch :
    StagedMatch<
            HandballTeam,
            HandballMatchDetails,
            HandballDetailsCoverage,
            HandballMatchStatus,
            HalftimeBasedPeriodStatus,
            HandballStage,
            HandballTournament,
            >
