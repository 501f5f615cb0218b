/*
 * Fixes the staged-match type parameters to their Dota counterparts.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * Match and period statuses stay the generic core types, not Dota-specific ones.
 */
interface DotaMatch : StagedMatch<DotaTeam, DotaMatchDetails, DetailsCoverage, MatchStatus, PeriodStatus, DotaStage, DotaTournament>
