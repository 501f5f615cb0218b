/*
 * Fixes every type parameter of StagedMatch to a squash type, with SquashMatchStatus filling two
 * separate status slots.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface SquashMatch: StagedMatch<SquashTeam,
        SquashMatchDetails,
        SquashDetailsCoverage,
        SquashMatchStatus,
        SquashMatchStatus,
        SquashStage,
        SquashTournament>
