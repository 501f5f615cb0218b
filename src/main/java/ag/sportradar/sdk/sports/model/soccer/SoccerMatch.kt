/*
 * Declares the soccer match by fixing the staged match's team, details, coverage, halftime-based
 * status, stage and tournament types to soccer ones.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus

interface SoccerMatch : StagedMatch<SoccerTeam, SoccerMatchDetails, SoccerDetailsCoverage,
        HalftimeBasedStatus, HalftimeBasedPeriodStatus, SoccerStage, SoccerTournament>
