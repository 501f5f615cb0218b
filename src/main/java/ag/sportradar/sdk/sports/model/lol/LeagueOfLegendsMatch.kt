/*
 * Binds the generic staged-match contract to League of Legends teams, details, stages and
 * tournaments.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * Coverage and both status types reuse the shared core models rather than game-specific ones.
 */
interface LeagueOfLegendsMatch :
    StagedMatch<
        LeagueOfLegendsTeam,
        LeagueOfLegendsMatchDetails,
        DetailsCoverage,
        MatchStatus,
        PeriodStatus,
        LeagueOfLegendsStage,
        LeagueOfLegendsTournament,
    >
