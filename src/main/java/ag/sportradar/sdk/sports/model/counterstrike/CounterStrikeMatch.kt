package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * Represents single Counter-Strike match
 *
 * @see [StagedMatch]
 */
interface CounterStrikeMatch : StagedMatch<
        CounterStrikeTeam,
        CounterStrikeMatchDetails,
        DetailsCoverage,
        MatchStatus,
        PeriodStatus,
        CounterStrikeStage,
        CounterStrikeTournament>
