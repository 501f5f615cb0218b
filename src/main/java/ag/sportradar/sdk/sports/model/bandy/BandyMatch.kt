/*
 * Binds the generic staged-match contract to bandy team, details, coverage, status, stage and
 * tournament types, with halftime-based period status.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus

interface BandyMatch : StagedMatch<BandyTeam, BandyMatchDetails, BandyDetailsCoverage,
        BandyMatchStatus, HalftimeBasedPeriodStatus, BandyStage, BandyTournament>
