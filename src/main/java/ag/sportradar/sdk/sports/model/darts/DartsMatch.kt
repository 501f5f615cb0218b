/*
 * Binds the generic staged-match contract to darts types, so a darts match carries darts teams,
 * details, coverage, stages and tournament.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface DartsMatch :
    StagedMatch<DartsTeam, DartsMatchDetails, DartsDetailsCoverage, MatchStatus, PeriodStatus, DartsStage, DartsTournament>
